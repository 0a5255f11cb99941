/*
 * Shows points history entries in the item_hiss_point layout. Each bind writes the formatted
 * creation time, a title and the grade, setting the views directly instead of going through the
 * variable map. The title starts as the entry's acquisition name and is replaced by a localized
 * string when the acquisition code is one of "01" to "08".
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemHissPointBinding;
import com.galnelix.hiss.v2.http.rseponse.CoinListRS;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class HissPointRecyclerAdapter extends BaseRecyclerviewAdapter {
    /**
     * Starts null, so setmData must run before getItemCount or any bind.
     */
    private List<CoinListRS.HissB> mData;
    private ItemHissPointBinding mBinding;
    /**
     * Used only to look up the localized task titles.
     */
    private Context context;

    public HissPointRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        CoinListRS.HissB hissB = mData.get(position);

        mBinding = (ItemHissPointBinding) holder.getBinding();

        // The create time arrives as a string and is parsed with Long.valueOf, so a non-numeric
        // value throws NumberFormatException.
        mBinding.taskTime.setText(TimeUtils.getInstance().getDateTimeFromMillisecond(Long.valueOf(hissB.getCreate_time())));
        mBinding.taskTitle.setText(hissB.getAcquisition_name());
        // Codes are compared as exact strings, so "1" or "001" falls through every branch and
        // keeps the acquisition name set just above.
        if (hissB.getAcquisition_code().equals("01")) {
            mBinding.taskTitle.setText(context.getString(R.string.hiss_task_failure));
        } else if (hissB.getAcquisition_code().equals("02")) {
            mBinding.taskTitle.setText(context.getString(R.string.hiss_task_share_buy));
        } else if (hissB.getAcquisition_code().equals("03")) {
            mBinding.taskTitle.setText(context.getString(R.string.hiss_task_share_hpoinnt));
        } else if (hissB.getAcquisition_code().equals("04")) {
            mBinding.taskTitle.setText(context.getString(R.string.hiss_task_sign));
        } else if (hissB.getAcquisition_code().equals("05")) {
            mBinding.taskTitle.setText(context.getString(R.string.hiss_task_register));
        } else if (hissB.getAcquisition_code().equals("06")) {
            mBinding.taskTitle.setText(context.getString(R.string.hiss_task_add_device));
        } else if (hissB.getAcquisition_code().equals("07")) {
            mBinding.taskTitle.setText(context.getString(R.string.hiss_task_remote_open_door));
        } else if (hissB.getAcquisition_code().equals("08")) {
            mBinding.taskTitle.setText(context.getString(R.string.hiss_task_read_instruction));
        }
        // Puts a plus sign in front, so a grade of 5 shows as "+ 5".
        mBinding.grade.setText("+ " + hissB.getGrade());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hiss_point;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setmData(List<CoinListRS.HissB> mData) {
        this.mData = mData;
    }

    public List<CoinListRS.HissB> getmData() {
        return mData;
    }
}
