/*
 * Binds each fault message from a list set through setmData to one row of the item_failure_record
 * layout. For a given position it hands the message to the row's binding as its data variable and
 * fills the two time texts from the message's create time. It shows or hides the month header by
 * comparing this row with the previous one, then picks a device image from the device number's
 * prefix.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemFailureRecordBinding;
import com.galnelix.hiss.v2.http.rseponse.FindFaultMsgRS;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class FailureRecordRecyclerAdapter extends BaseRecyclerviewAdapter {

    /**
     * Reassigned on every initVariableMap call to the binding of the row being bound, so it only
     * means something inside that call.
     */
    private ItemFailureRecordBinding mBinding;
    /**
     * Starts null, so setmData must be called before getItemCount or any bind.
     */
    private List<FindFaultMsgRS> mData;

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(BR.data, mData.get(position));
        mBinding = (ItemFailureRecordBinding) holder.getBinding();
        // The create time is a string parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException; the same parsed value feeds both the full time text and the month
        // header.
        mBinding.createTime.setText(TimeUtils.getInstance().getDateTime(Long.valueOf(mData.get(position).getCreateTime())));
        mBinding.date.setText(TimeUtils.getInstance().getyymmFromMilliminute(Long.valueOf(mData.get(position).getCreateTime())));
        // The date header shows on row 0, and after that only when this row's month text
        // differs from the previous row's. So rows should arrive in time order for the headers to
        // group.
        if (position > 0) {
            if (TimeUtils.getInstance().getyymmFromMilliminute(Long.valueOf(mData.get(position).getCreateTime()))
                    .equals(TimeUtils.getInstance().getyymmFromMilliminute(Long.valueOf(mData.get(position -1).getCreateTime())))) {
                mBinding.date.setVisibility(View.GONE);
            } else {
                mBinding.date.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.date.setVisibility(View.VISIBLE);
        }

        String number = mData.get(position).getDeviceNo();
        // 加载不同货柜机图片
        if (number.startsWith("OS01")) {
            mBinding.image.setImageResource(R.drawable.ic_chugui_nor);
        } else if (number.startsWith("OS02")) {
            mBinding.image.setImageResource(R.drawable.ic_tigui_2f);
        } else if (number.startsWith("OS03")) {
            mBinding.image.setImageResource(R.drawable.ic_tigui_3f);
        } else if (number.startsWith("SL01")) {
            mBinding.image.setImageResource(R.drawable.ic_lock_nor);
        } else {
            mBinding.image.setImageResource(R.drawable.pic_devices_gray);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_failure_record;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setmData(List<FindFaultMsgRS> mData) {
        this.mData = mData;
    }

    public List<FindFaultMsgRS> getmData() {
        return mData;
    }
}
