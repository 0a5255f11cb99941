/*
 * Shows device entries in the item_group_device layout, with a checkbox on each row for picking
 * devices. Each bind writes the group name, hands the device and its selected flag to the binding,
 * installs a checkbox listener and picks an image from the device number's prefix. Checking or
 * unchecking a row writes the flag back into the shared list and then reports the whole list
 * through the OnCheckedListener, so that listener must be set before any checkbox can change.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.DeviceSelectedBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ItemGroupDeviceBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class GroupDeviceRecyclerAdapter extends BaseRecyclerviewAdapter {
    private ArrayList<DeviceSelectedBean> mData = new ArrayList<>();

    /**
     * Reassigned on each bind; the checkbox listener reads mData and the captured position, not
     * this field.
     */
    private ItemGroupDeviceBinding mBinding;

    private Context context;

    public GroupDeviceRecyclerAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {

        mBinding = (ItemGroupDeviceBinding) holder.getBinding();
        GroupDeviceBean deviceBean = mData.get(position).getGroupDeviceBean();
        // A null or empty name skips the comparison and is shown as it is; only an exact "ALL" is
        // swapped for the localized string.
        if (!TextUtils.isEmpty(deviceBean.getGroupName()) && deviceBean.getGroupName().equals("ALL")) {
            mBinding.groupName.setText(context.getResources().getString(R.string.all));
        } else {
            mBinding.groupName.setText(deviceBean.getGroupName());
        }


        variableIdMap.put(BR.data, mData.get(position).getGroupDeviceBean());
        variableIdMap.put(BR.isSelected, mData.get(position).isSelected());

        // A new listener replaces the old one on every bind, so a recycled row's checkbox updates
        // the entry at its new position, not the one it showed before.
        mBinding.chooseCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mData.get(position).setSelected(isChecked);
                // The callback gets the full list, selected and unselected entries alike, so a
                // receiver must check isSelected to find the chosen ones.
                onCheckedListener.onchecked(mData);
            }
        });

        // Prefixes are checked in order and the first match wins; a number matching none of them
        // sets no image for the row.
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
        } else if (deviceBean.getDeviceNum().startsWith("YS01")) {
            mBinding.deviceImg.setImageResource(R.drawable.pic_camera);
        } else if (deviceBean.getDeviceNum().startsWith("AC")) {
            mBinding.deviceImg.setImageResource(R.drawable.ic_access_nor);
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_group_device;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<DeviceSelectedBean> getmData() {
        return mData;
    }

    public void setmData(ArrayList<DeviceSelectedBean> mData) {
        this.mData = mData;
    }

    /**
     * Receives the whole device list after each checkbox change, with the changed entry's flag
     * already updated.
     */
    public interface OnCheckedListener {
        void onchecked(ArrayList<DeviceSelectedBean> selectedList);
    }

    private OnCheckedListener onCheckedListener;

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }
}
