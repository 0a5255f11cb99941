/*
 * Binds paged alarm records to rows that show a date header, a time, an icon and label chosen by
 * alarm code, and an optional attached image. Each record is also put into the variable map under
 * BR.data for the layout's own bindings. A row's date header is hidden when the record before it
 * formats to the same getDateTime string. That makes the list read as groups only if the caller
 * keeps same-day records next to each other.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemAlarmRecordBinding;
import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordsPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Map;

public class AlarmRecordRecyclerAdapter extends BaseRecyclerviewAdapter {
    private Context mContext;
    /**
     * Rows follow this list's order. Each row reads its own entry and, for the date header, the
     * entry just before it.
     */
    private ArrayList<FindAlarmRecordsPageRS> mData = new ArrayList<>();
    private ItemAlarmRecordBinding mBinding;

    public AlarmRecordRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void initVariableMap(final int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        mBinding = (ItemAlarmRecordBinding) holder.getBinding();
        mBinding.date.setVisibility(View.VISIBLE);
        FindAlarmRecordsPageRS findAlarmRecordsPageRS = mData.get(position);
        // Exposes the record to the item layout's data-binding expressions.
        variableIdMap.put(BR.data, findAlarmRecordsPageRS);
        // create_time is a string parsed with Long.valueOf, so a null or non-numeric value throws
        // here before anything else is set.
        mBinding.date.setText(TimeUtils.getInstance().getDateTimeMonthDay(Long.valueOf(findAlarmRecordsPageRS.getCreate_time())));
        mBinding.time.setText(mContext.getString(R.string.time)+": "+TimeUtils.getInstance().getTimeFromMillisecondHMS(Long.valueOf(findAlarmRecordsPageRS.getCreate_time())));

        // The header is reset to visible before the comparison, because a recycled holder may
        // still have it hidden from an earlier row.
        mBinding.date.setVisibility(View.VISIBLE);
        // 与上一条同一天时隐藏日期
        if (position > 0){
            // Both timestamps are formatted with the same getDateTime call and compared as
            // strings. When the record above formats to an equal string, this row's header is
            // hidden.
            String time1 = TimeUtils.getInstance().getDateTime(Long.valueOf(findAlarmRecordsPageRS.getCreate_time()));
            String time2 = TimeUtils.getInstance().getDateTime(Long.valueOf(mData.get(position-1).getCreate_time()));
            if (time1.equals(time2)){
                mBinding.date.setVisibility(View.GONE);
            } else {
                mBinding.date.setVisibility(View.VISIBLE);
            }
        } else if (position == 0){
            mBinding.date.setVisibility(View.VISIBLE);
        }

        // Maps the alarm code to an icon and a label. Codes 1 to 7 and D to F are handled, and 3
        // and F share the battery icon but have different labels. Any other code clears the icon
        // and shows the layout's unknown-type label. A null code throws.
        if (findAlarmRecordsPageRS.getCode().equals("1")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_password_lock);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_password));
        } else if (findAlarmRecordsPageRS.getCode().equals("2")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_finger_lock);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_finger));
        } else if (findAlarmRecordsPageRS.getCode().equals("3")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_battery);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_lower_power));
        } else if (findAlarmRecordsPageRS.getCode().equals("4")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_finger_coercion);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_stress_finger));
        } else if (findAlarmRecordsPageRS.getCode().equals("5")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_shock);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_device_shake));
        } else if (findAlarmRecordsPageRS.getCode().equals("6")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_knock);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_open_exception));
        } else if (findAlarmRecordsPageRS.getCode().equals("7")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_time);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_door_timeout));
        } else if (findAlarmRecordsPageRS.getCode().equals("D")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_password_coercion);
            mBinding.openType.setText(mContext.getString(R.string.force_password));
        } else if (findAlarmRecordsPageRS.getCode().equals("E")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_sacn);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_photo));
        } else if (findAlarmRecordsPageRS.getCode().equals("F")){
            mBinding.avatar.setImageResource(R.drawable.dev_ic_battery);
            mBinding.openType.setText(mContext.getString(R.string.alarm_state_battery));
        } else {
            mBinding.avatar.setImageDrawable(null);
            mBinding.openType.setText(mContext.getString(R.string.unknown_type));
        }

        // An empty URL cancels any earlier load and clears the image view.
        if (!TextUtils.isEmpty(findAlarmRecordsPageRS.getFile_url())){
            // The URL is handed to Glide as it stands, and Glide loads it into the row's image
            // view.
            Glide.with(mContext).load(findAlarmRecordsPageRS.getFile_url()).into(mBinding.fileUrl);
        } else {
            Glide.with(mContext).load((String) null).into(mBinding.fileUrl);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_alarm_record;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<FindAlarmRecordsPageRS> getmData() {
        return mData;
    }

    /**
     * Replaces the list reference without copying it. Later binds read whatever the caller's list
     * holds at that time.
     */
    public void setmData(ArrayList<FindAlarmRecordsPageRS> mData) {
        this.mData = mData;
    }
}
