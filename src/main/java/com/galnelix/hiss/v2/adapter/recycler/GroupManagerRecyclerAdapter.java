/*
 * Shows group devices in the item_group_manager layout with no selection state: each bind hands
 * the device to the binding as its data variable and picks an image from the device number's
 * prefix.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ItemGroupManagerBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class GroupManagerRecyclerAdapter extends BaseRecyclerviewAdapter {
    /**
     * Empty until setmData replaces it, so the list shows zero rows by default.
     */
    private ArrayList<GroupDeviceBean> mData = new ArrayList<>();

    /**
     * Reassigned on each bind and only meaningful inside initVariableMap.
     */
    private ItemGroupManagerBinding mBinding;

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        GroupDeviceBean deviceBean = mData.get(position);
        variableIdMap.put(BR.data, deviceBean);

        mBinding = (ItemGroupManagerBinding) holder.getBinding();

        // Checked in order, first match wins. Here any number starting with "YS" gets the camera
        // picture, which is wider than a single four-letter code, and a number matching no prefix
        // leaves the image as it was.
        if (deviceBean.getDeviceNum().startsWith("OS01")) {
            mBinding.deviceImg.setImageResource(R.drawable.ic_chugui_nor);
        } else if (deviceBean.getDeviceNum().startsWith("OS02")) {
            mBinding.deviceImg.setImageResource(R.drawable.ic_tigui_2f);
        } else if (deviceBean.getDeviceNum().startsWith("OS03")) {
            mBinding.deviceImg.setImageResource(R.drawable.ic_tigui_3f);
        } else if (deviceBean.getDeviceNum().startsWith("SL01")) {
            mBinding.deviceImg.setImageResource(R.drawable.ic_lock_nor);
        } else if (deviceBean.getDeviceNum().startsWith("PD01")
                || deviceBean.getDeviceNum().startsWith("PD02")) {
            mBinding.deviceImg.setImageResource(R.drawable.ic_safe_nor);
        } else if (deviceBean.getDeviceNum().startsWith("YS")){
            mBinding.deviceImg.setImageResource(R.drawable.pic_camera);
        } else if (deviceBean.getDeviceNum().startsWith("AC")) {
            mBinding.deviceImg.setImageResource(R.drawable.ic_access_nor);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_group_manager;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<GroupDeviceBean> getmData() {
        return mData;
    }

    public void setmData(ArrayList<GroupDeviceBean> mData) {
        this.mData = mData;
    }
}
