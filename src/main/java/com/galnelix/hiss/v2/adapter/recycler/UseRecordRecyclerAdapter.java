/*
 * Binds one paged use-record response per row of the item_use_record layout. initVariableMap is
 * called per position; it passes the record to the binding's data variable, then sets by hand the
 * time, day header, open-type label and icon, avatar and optional attachment picture. Rows live in
 * mUseData, which getItemCount reads and setmUseData swaps out. Rows are expected in creation-time
 * order, since each one is compared with the row before it.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemUseRecordBinding;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordsPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Map;

public class UseRecordRecyclerAdapter extends BaseRecyclerviewAdapter {

    private Context context;
    private ArrayList<FindUseRecordsPageRS> mUseData = new ArrayList<>();
    /**
     * Holds only the binding of the row bound most recently; each initVariableMap call overwrites
     * it before use.
     */
    private ItemUseRecordBinding mBinding;

    public UseRecordRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer,Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(BR.data, mUseData.get(position));
        FindUseRecordsPageRS findUseRecordsPageRS = mUseData.get(position);
        mBinding = (ItemUseRecordBinding) holder.getBinding();
        // open_time and create_time are parsed with Long.valueOf, so a null or non-numeric value
        // throws NumberFormatException while the row is being bound.
        mBinding.time.setText(context.getString(R.string.time) +": "+TimeUtils.getInstance().getTimeFromMillisecondHMS(Long.valueOf(mUseData.get(position).getOpen_time())));
        mBinding.date.setText(TimeUtils.getInstance().getDateTimeMonthDay(Long.valueOf(mUseData.get(position).getCreate_time())));
        // The day header shows only on the first row, or when this row's getDateTime string
        // differs from the previous row's. For example, two records created on the same day at
        // positions 3 and 4 leave position 4 without a header. Both branches set visibility
        // because holders are reused.
        if (position > 0) {
            if (TimeUtils.getInstance().getDateTime(Long.valueOf(mUseData.get(position).getCreate_time())).equals(TimeUtils.getInstance().getDateTime(Long.valueOf(mUseData.get(position - 1).getCreate_time())))) {
                mBinding.date.setVisibility(View.GONE);
            } else {
                mBinding.date.setVisibility(View.VISIBLE);
            }
        } else if (position == 0) {
            mBinding.date.setVisibility(View.VISIBLE);
        }
        // equals is called on the code itself, so a null code throws. A code that matches no
        // branch shows the layout's unknown-type label, as a new holder does.
        if (findUseRecordsPageRS.getCode().equals("2")){
            mBinding.avatar.setImageResource(R.drawable.message_pwdopen);
            mBinding.openType.setText(context.getString(R.string.open_password));
        }else if (findUseRecordsPageRS.getCode().equals("1")){
            mBinding.avatar.setImageResource(R.drawable.message_remoteopen);
            mBinding.openType.setText(context.getString(R.string.open_remote));
        }else if (findUseRecordsPageRS.getCode().equals("3")){
            mBinding.avatar.setImageResource(R.drawable.message_fingerprintopen);
            mBinding.openType.setText(context.getString(R.string.open_finger));
        }else if (findUseRecordsPageRS.getCode().equals("4")){
            mBinding.avatar.setImageResource(R.drawable.ic_open_dynamic);
            mBinding.openType.setText(context.getString(R.string.open_dynamic));
        }else if (findUseRecordsPageRS.getCode().equals("5")){
            mBinding.avatar.setImageResource(R.drawable.ico_open_face);
            mBinding.openType.setText(context.getString(R.string.open_face));
        }
        else if (findUseRecordsPageRS.getCode().equals("0")){
            mBinding.avatar.setImageResource(R.drawable.ico_open_bluetooth);
            mBinding.openType.setText(context.getString(R.string.open_bluetooth));
        } else {
            mBinding.openType.setText(context.getString(R.string.unknown_type));
        }
        // An empty or null avatar URL falls back to the bundled default head image, which is
        // loaded through Glide like a real URL.
        if (!TextUtils.isEmpty(findUseRecordsPageRS.getAvatar())){
            Glide.with(context).load(findUseRecordsPageRS.getAvatar()).into(mBinding.avatar);
        }else {
            Glide.with(context).load(R.drawable.head_default).into(mBinding.avatar);
        }
        // The attachment view is set to GONE when there is no file URL, so a recycled holder does
        // not keep an earlier row's picture.
        if (!TextUtils.isEmpty(findUseRecordsPageRS.getFile_url())){
            mBinding.fileUrl.setVisibility(View.VISIBLE);
            Glide.with(context).load(findUseRecordsPageRS.getFile_url()).into(mBinding.fileUrl);
        }else {
            mBinding.fileUrl.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_use_record;
    }

    @Override
    public int getItemCount() {
        return mUseData.size();
    }

    /**
     * Returns the live list, not a copy, so entries added to it change getItemCount directly.
     */
    public ArrayList<FindUseRecordsPageRS> getmUseData() {
        return mUseData;
    }

    /**
     * Replaces the list reference; from then on the adapter reads whatever list was passed in.
     */
    public void setmUseData(ArrayList<FindUseRecordsPageRS> mUseData) {
        this.mUseData = mUseData;
    }
}
