/*
 * Binds a list of update progress messages to rows of the add-finger item layout, one string per
 * row. Each row is styled first by its position, as the last row or an earlier one, and then by
 * whether its text contains the update success, failure or timeout string. Callers supply the list
 * with setmData or edit the list that getmData returns.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemAddFingerBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class DeviceUpdateRecyclerAdapter extends BaseRecyclerviewAdapter {
    private ItemAddFingerBinding mBinding;
    /**
     * The list is held by reference, so entries the caller appends are picked up at the next bind.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private Context context;

    public DeviceUpdateRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // This binding is replaced on each bind, so the field refers only to the row bound last.
        mBinding = (ItemAddFingerBinding) holder.getBinding();
        mBinding.remindTv.setText(mData.get(position));
        // Only the final entry is shown as the step in progress, unticked on green. All others are
        // ticked on white.
        if (position == mData.size()-1){
            mBinding.passIv.setImageResource(R.drawable.ic_select_off);
            mBinding.itemRl.setBackground(context.getResources().getDrawable(R.drawable.shape_add_finger_green));
        }
        else {
            mBinding.passIv.setImageResource(R.drawable.ic_select_on);
            mBinding.itemRl.setBackground(context.getResources().getDrawable(R.drawable.shape_add_finger_white));
        }

        String success = context.getResources().getString(R.string.device_update_success);
        // The device-update success string is checked after the position styling, so a successful
        // last row is ticked even though its background stays green.
        if (mData.get(position).toString().contains(success)){
            mBinding.passIv.setImageResource(R.drawable.ic_select_on);
        }

        String failure = context.getResources().getString(R.string.failure);
        String timeout = context.getResources().getString(R.string.timeout);
        // A failure is found by a case-sensitive match, and a timeout by matching the lowercased
        // text. Either one overrides the background with red.
        if (mData.get(position).toString().contains(failure) || mData.get(position).toString().toLowerCase().contains(timeout)){
            mBinding.itemRl.setBackground(context.getResources().getDrawable(R.drawable.shape_add_finger_red));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_add_finger;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<String> getmData() {
        return mData;
    }

    public void setmData(ArrayList<String> mData) {
        this.mData = mData;
    }
}
