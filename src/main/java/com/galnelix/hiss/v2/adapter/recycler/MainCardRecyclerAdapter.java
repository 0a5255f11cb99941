/*
 * Binds device cards for a device list and picks one of two layouts by device number prefix.
 * Numbers starting with YS01 get a camera card, whose online state is fetched in the background
 * through EZOpenSDK. All other numbers get a full card showing users, unread alarms, lock,
 * connection, door, network and power state. getItemViewType and getLayoutId must agree (0 for
 * YS01, 1 otherwise), so that the binding cast in initVariableMap matches the inflated layout. The
 * fields mBinding, mYsBinding and groupDeviceBean are overwritten on every bind and hold only the
 * item bound last.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.DeviceAlarmBean;
import com.galnelix.hiss.v2.bean.DeviceUserBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.PrimaryDeviceBean;
import com.galnelix.hiss.v2.bean.SecondaryDeviceBean;
import com.galnelix.hiss.v2.databinding.ItemMainCardBinding;
import com.galnelix.hiss.v2.databinding.ItemMainCardYsBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeFromCallable;
import rx.schedulers.Schedulers;

public class MainCardRecyclerAdapter extends BaseRecyclerviewAdapter {
    /**
     * View type values returned by getItemViewType; getLayoutId maps 0 to the camera layout and
     * anything else to the normal card.
     */
    private final int YS01 = 0;
    private final int NORMAL = 1;

    /**
     * Binding of the most recently bound normal card; reassigned on each bind, so it is only valid
     * during initVariableMap.
     */
    private ItemMainCardBinding mBinding;
    private ItemMainCardYsBinding mYsBinding;
    private ArrayList<GroupDeviceBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Bean of the most recently bound item, shared by both branches and overwritten on every bind.
     */
    private GroupDeviceBean groupDeviceBean;

    /**
     * The context supplies strings, colors and the stored user id lookup for every bind.
     */
    public MainCardRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // Holders are kept out of recycling, so the background status callback writes into views
        // that still belong to this item; without this a reused view could show another device's
        // online state.
        holder.setIsRecyclable(false);
        // The prefix test must match getItemViewType, otherwise the cast of holder.getBinding()
        // fails; getDeviceNum must be non-null.
        if (mData.get(position).getDeviceNum().startsWith("YS01")) {
            mYsBinding = (ItemMainCardYsBinding) holder.getBinding();
            groupDeviceBean = mData.get(position);
            variableIdMap.put(BR.data, mData.get(position));
            // The admin badge shows only when adminUserId is non-empty and equals the id stored
            // under HISS_USERID; any other case hides it.
            if (!TextUtils.isEmpty(groupDeviceBean.getAdminUserId())
                    && groupDeviceBean.getAdminUserId().equals(SPUtils.getInstance().getValue(mContext, "HISS_USERID", ""))) {
                mYsBinding.masterIv.setVisibility(View.VISIBLE);
            } else {
                mYsBinding.masterIv.setVisibility(View.GONE);
            }
            mYsBinding.headIv.setImageResource(R.drawable.pic_camera);
            // Final copies are captured by the callbacks, because the shared fields may already
            // point at another item when the result arrives.
            final GroupDeviceBean ysDeviceBean = groupDeviceBean;
            final ItemMainCardYsBinding ysBinding = mYsBinding;
            // subscribeOn runs the callable on a new thread and observeOn delivers its status on
            // the main thread, where the TextView can be updated.
            Observable
                    .create(new OnSubscribeFromCallable<>(new Callable<Integer>() {
                        @Override
                        public Integer call() {
                            // Stays 0 when the SDK throws BaseException, so a failed lookup shows
                            // the device as offline.
                            int mStatus = 0;
                            try {
                                KLog.e(TAG, ysDeviceBean.getDeviceNum());
                                EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
                                // Drops the first four characters before the query, e.g. "YS01X1"
                                // is looked up as "X1".
                                mStatus = ezOpenSDK.getDeviceInfo(ysDeviceBean.getDeviceNum().substring(4, ysDeviceBean.getDeviceNum().length())).getStatus();
                            } catch (BaseException e) {
                                KLog.e(TAG, e.getMessage());
                                e.printStackTrace();
                            }
                            return mStatus;
                        }
                    })).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(integer -> {
                        KLog.e(TAG, integer);
                        // Only status 1 counts as online; 0, the failure default, and any other
                        // value show offline.
                        if (integer == 1) {
                            ysBinding.deviceWifi.setText(mContext.getString(R.string.onLine));
                        } else {
                            ysBinding.deviceWifi.setText(mContext.getString(R.string.off_line));
                        }
                    }, throwable -> {
                        KLog.e(TAG, throwable.getMessage());
                        ysBinding.deviceWifi.setText(mContext.getString(R.string.off_line));
                    });
            // The card shows the full number, prefix included, unlike the SDK query.
            mYsBinding.deviceNumber.setText(groupDeviceBean.getDeviceNum());
            mYsBinding.deviceVerificationCode.setText(groupDeviceBean.getVerificationCode());

        } else {
            variableIdMap.put(BR.data, mData.get(position));
            mBinding = (ItemMainCardBinding) holder.getBinding();
            groupDeviceBean = mData.get(position);
            // With a null or empty user list, deviceUsers keeps whatever the layout gives it.
            ArrayList<DeviceUserBean> userList = mData.get(position).getUserList();
            String user = mContext.getResources().getString(R.string.user_) + " ";
            if (userList != null && userList.size() > 0) {
                for (int i = 0; i < userList.size(); i++) {
                    user += userList.get(i).getNickName() + ",";
                }
                // Each name is followed by a comma, so the last character is cut off; names "A"
                // and "B" give the label prefix, a space, then "A,B".
                mBinding.deviceUsers.setText(user.substring(0, user.length() - 1));
            }
            // The alarm view is set up for this device and initialised before any alarm codes are
            // fed in.
            mBinding.alarmView.setPageType(0,groupDeviceBean.getDeviceNum());
            mBinding.alarmView.initData();
            if (groupDeviceBean.getUnreadAlarm() != null && groupDeviceBean.getUnreadAlarm().size() > 0) {
                mBinding.unreadTv.setVisibility(View.VISIBLE);
                int unReadNum = 0;
                ArrayList<DeviceAlarmBean> unreadAlarm = groupDeviceBean.getUnreadAlarm();
                for (int i = 0; i < unreadAlarm.size(); i++) {
                    // The badge shows the sum of counts; entries with counts 2 and 3 show "5".
                    unReadNum += unreadAlarm.get(i).getCount();
                }
                mBinding.unreadTv.setText(String.valueOf(unReadNum));
                // Each alarm code is passed once per count, so counts 2 and 3 make five
                // setAlarmData calls: the first code twice, then the second three times.
                for (int i = 0; i < unreadAlarm.size(); i++) {
                    DeviceAlarmBean deviceAlarmBean = unreadAlarm.get(i);
                    for (int j = 0; j < deviceAlarmBean.getCount(); j++) {
                        mBinding.alarmView.setAlarmData(deviceAlarmBean.getCode());
                    }
                }
            } else {
                mBinding.unreadTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(groupDeviceBean.getAdminUserId())
                    && groupDeviceBean.getAdminUserId().equals(SPUtils.getInstance().getValue(mContext, "HISS_USERID", ""))) {
                mBinding.masterIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.masterIv.setVisibility(View.GONE);
            }
            String deviceStatus = groupDeviceBean.getDeviceStatus();
            // getDeviceStatus must be non-null. "DEL" and any unrecognised value leave the lock
            // row untouched; "DIS" shows frozen in blue, "SLO" shows locked in red, and "USE"
            // hides the row.
            if (!deviceStatus.equals("DEL")) {
                if (deviceStatus.equals("DIS")) {
                    mBinding.deviceLockRl.setVisibility(View.VISIBLE);
                    mBinding.deviceState.setBackgroundResource(R.drawable.shape_maincard_freeze_text_bg);
                    mBinding.imageLock.setImageResource(R.drawable.ico_frozen);
                    mBinding.deviceStateTv.setText(mContext.getResources().getString(R.string.device_has_bean_frozen));
                    mBinding.deviceStateTv.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                } else if (deviceStatus.equals("SLO")) {
                    mBinding.deviceLockRl.setVisibility(View.VISIBLE);
                    mBinding.deviceState.setBackgroundResource(R.drawable.shape_maincard_lock_text_bg);
                    mBinding.imageLock.setImageResource(R.drawable.index_icon_devicelocking);
                    mBinding.deviceStateTv.setText(mContext.getResources().getString(R.string.device_has_bean_locked));
                    mBinding.deviceStateTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
                } else if (deviceStatus.equals("USE")) {
                    mBinding.deviceLockRl.setVisibility(View.GONE);
                }
            }
            /* Primary/secondary device connection state */
            ArrayList<SecondaryDeviceBean> secondaryDeviceList = groupDeviceBean.getSecondaryDeviceList();
            ArrayList<PrimaryDeviceBean> primaryDevice = groupDeviceBean.getPrimaryDevice();
            // Both lists present gives ic_conect, only secondary gives ic_conect_se, only primary
            // gives ic_conect_re, and neither gives ic_connection with the unconnected text; both
            // lists must be non-null.
            if (secondaryDeviceList.size() > 0 && primaryDevice.size() > 0) {
                mBinding.deviceContactStateIv.setImageResource(R.drawable.ic_conect);
                mBinding.deviceContactState.setText(mContext.getString(R.string.connect));
            } else if (primaryDevice.size() == 0 && secondaryDeviceList.size() > 0) {
                mBinding.deviceContactStateIv.setImageResource(R.drawable.ic_conect_se);
                mBinding.deviceContactState.setText(mContext.getString(R.string.connect));
            } else if (primaryDevice.size() > 0 && secondaryDeviceList.size() == 0) {
                mBinding.deviceContactStateIv.setImageResource(R.drawable.ic_conect_re);
                mBinding.deviceContactState.setText(mContext.getString(R.string.connect));
            } else {
                mBinding.deviceContactStateIv.setImageResource(R.drawable.ic_connection);
                mBinding.deviceContactState.setText(mContext.getString(R.string.un_connect));
            }
            // Prefixes are tested in order; a number matching none of them keeps the layout's own
            // head image.
            if (groupDeviceBean.getDeviceNum().startsWith("OS01")) {//磁柜
                mBinding.headIv.setImageResource(R.drawable.ic_chugui_nor);
            } else if (groupDeviceBean.getDeviceNum().startsWith("OS02")) {//2G提柜
                mBinding.headIv.setImageResource(R.drawable.ic_tigui_2f);
            } else if (groupDeviceBean.getDeviceNum().startsWith("OS03")) {//3G提柜ic_tigui3f
                mBinding.headIv.setImageResource(R.drawable.ic_tigui_3f);
            } else if (groupDeviceBean.getDeviceNum().startsWith("SL01")) {//SL01
                mBinding.headIv.setImageResource(R.drawable.ic_lock_nor);
            } else if (groupDeviceBean.getDeviceNum().startsWith("PD")) {//枪柜
                mBinding.headIv.setImageResource(R.drawable.ic_safe_nor);
            } else if (groupDeviceBean.getDeviceNum().startsWith("AC")) {//门禁
                mBinding.headIv.setImageResource(R.drawable.ic_access_nor);
            }
            /* Door state row is shown only for SL01 devices */
            if (groupDeviceBean.getDeviceNum().startsWith("SL01")) {
                // This row is only ever made visible here, never hidden; other devices keep the
                // layout's default visibility.
                mBinding.deviceDoorStateRl.setVisibility(View.VISIBLE);
            }
            /* Door condition: 0 closed and 1 opened */
            String deviceDoorStatus = groupDeviceBean.getDeviceDoorStatus();
            // An empty or unrecognised door status leaves the text and icon as the layout set
            // them.
            if (!TextUtils.isEmpty(deviceDoorStatus) && deviceDoorStatus.equals("0")) {
                mBinding.deviceDoorState.setText(R.string.device_door_close);
                mBinding.deviceDoorState.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                mBinding.deviceDoorStateIv.setImageResource(R.drawable.index_icon_cabinetsnormal);
            } else if (!TextUtils.isEmpty(deviceDoorStatus) && deviceDoorStatus.equals("1")) {
                mBinding.deviceDoorState.setText(R.string.device_door_normal);
                mBinding.deviceDoorState.setTextColor(mContext.getResources().getColor(R.color.text_red));
                mBinding.deviceDoorStateIv.setImageResource(R.drawable.index_icon_cabinetsopen);
            }
            /* Network status: 0 wifi, 1 4g, 2 not connected */
            String deviceNetworkStatus = groupDeviceBean.getDeviceNetworkStatus();
            // Values other than "0", "1" and "2" leave the network row unchanged.
            if (!TextUtils.isEmpty(deviceNetworkStatus) && deviceNetworkStatus.equals("0")) {
                mBinding.deviceWifiState.setText(R.string.connected_wifi);
                mBinding.deviceWifiState.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                mBinding.deviceWifiStateIv.setImageResource(R.drawable.index_icon_wifi);
            } else if (!TextUtils.isEmpty(deviceNetworkStatus) && deviceNetworkStatus.equals("1")) {
                mBinding.deviceWifiState.setText(R.string.connected_4G);
                mBinding.deviceWifiState.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                mBinding.deviceWifiStateIv.setImageResource(R.drawable.index_icon_4g);
            } else if (!TextUtils.isEmpty(deviceNetworkStatus) && deviceNetworkStatus.equals("2")) {
                mBinding.deviceWifiState.setText(R.string.unconnected);
                mBinding.deviceWifiState.setTextColor(mContext.getResources().getColor(R.color.text_red));
                mBinding.deviceWifiStateIv.setImageResource(R.drawable.index_icon_wifioff);
            }

            /* Power supply status: 0 commercial power, 1 battery */
            String devicePowerStatus = groupDeviceBean.getDevicePowerStatus();
            String devicePower = groupDeviceBean.getDevicePower();
            // Other values leave the power row unchanged. On battery, the low icon appears only
            // when devicePower is exactly "20"; "19" or "21" gets the normal battery icon.
            if (!TextUtils.isEmpty(devicePowerStatus) && devicePowerStatus.equals("0")) {
                mBinding.deviceElectronicState.setText(R.string.electric_powered);
                mBinding.deviceElectronicState.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                mBinding.deviceElectronicStateIv.setImageResource(R.drawable.index_icon_power);
            } else if (!TextUtils.isEmpty(devicePowerStatus) && devicePowerStatus.equals("1")) {
                mBinding.deviceElectronicState.setText(R.string.battery_powered);
                mBinding.deviceElectronicState.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                if (!TextUtils.isEmpty(devicePower) && devicePower.equals("20")) {
                    mBinding.deviceElectronicStateIv.setImageResource(R.drawable.index_icon_batterylow);
                } else {
                    mBinding.deviceElectronicStateIv.setImageResource(R.drawable.index_icon_battery);
                }
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType 0 comes from getItemViewType for YS01 numbers; every other value inflates the
        // full card.
        return viewType == 0 ? R.layout.item_main_card_ys : R.layout.item_main_card;
    }

    @Override
    public int getItemViewType(int position) {
        /* Judge types by object, and then return the types */
        if (mData.get(position).getDeviceNum().startsWith("YS01")) {
            return YS01;
        } else {
            return NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that getItemViewType and initVariableMap index, so
        // all three stay consistent.
        return mData.size();
    }

    /**
     * Returns the live list, so edits made through it affect the adapter directly.
     */
    public ArrayList<GroupDeviceBean> getmData() {
        return mData;
    }

    /**
     * Only swaps the list reference; this method does not itself notify the view of the change.
     */
    public void setmData(ArrayList<GroupDeviceBean> mData) {
        this.mData = mData;
    }
}
