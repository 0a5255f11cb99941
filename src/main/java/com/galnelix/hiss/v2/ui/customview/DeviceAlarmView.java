/*
 * Shows a horizontal row of alarm icons for one device, one equal-width slot per alarm category,
 * each with an optional count badge. setPageType supplies the device number and page kind.
 * initData then picks category keys "0" to "6" from the device-number prefix and fills mData with
 * zero-count beans from getItemData. initView rebuilds the child views from mData, and
 * setAlarmData maps an incoming alarm code to a key, swaps in the alert icon, adds one to that
 * count and redraws. clearAlarmData resets everything to zero counts.
 */
package com.galnelix.hiss.v2.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.AlarmStateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 设备详情用风险列表
 */
public class DeviceAlarmView extends LinearLayout {

    /**
     * Only the one- and two-argument constructors assign this, so the view must be built through
     * one of those paths before initData or getItemData read resources from it.
     */
    private Context mContext;
    /**
     * Keyed by category key "0" to "6"; the row shows whatever this map holds, and getmData
     * returns this same map, so edits made through it appear at the next initView.
     */
    private HashMap<String, AlarmStateBean> mData = new HashMap<>();
    /**
     * Zero selects the index_ drawables and hides every count; any other value selects the dev_
     * drawables and shows non-zero counts.
     */
    private int pageType = 0;//页面标识
    // 当前设备需要展示的告警类型
    private List<String> alarmType = new ArrayList<>();
    /**
     * Read by initData for its prefix; it stays null until setPageType is called, and initData
     * uses it without a null check.
     */
    private String deviceNum;

    public DeviceAlarmView(Context context) {
        super(context);
        this.mContext = context;
    }

    public DeviceAlarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        setOrientation(LinearLayout.HORIZONTAL);

    }

    public DeviceAlarmView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initView() {
        // Discards all children and inflates one alarm_item_view per map entry; HashMap iteration
        // has no fixed order, so the left-to-right order of icons need not match the order keys
        // were added.
        removeAllViews();

        Iterator<Map.Entry<String, AlarmStateBean>> iterator = mData.entrySet().iterator();
        while (iterator.hasNext()) {
            // Inflated with no parent, so the item's own root layout params are not applied; the
            // weighted params built below are used instead.
            FrameLayout itemView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.alarm_item_view, null);
            ImageView alarm_image = (ImageView) itemView.findViewById(R.id.alarm_image);
            TextView alarm_number = (TextView) itemView.findViewById(R.id.alarm_number);

            Map.Entry<String, AlarmStateBean> next = iterator.next();
            AlarmStateBean value = next.getValue();

            alarm_image.setImageResource(value.getAlarmImage());
            // The count string must parse as an integer or Integer.valueOf throws; counts start at
            // "0" and only setAlarmData raises them, so a count of "2" on a device page shows the
            // badge with 2.
            if (Integer.valueOf(value.getAlarmNumber()) != 0 && pageType != 0) {
                alarm_number.setText(value.getAlarmNumber());
                alarm_number.setVisibility(VISIBLE);
            } else {
                alarm_number.setVisibility(GONE);
            }
            // Zero width with weight 1 shares the row equally; an AC device has three entries, so
            // each slot gets a third of the width.
            LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL;

            addView(itemView, layoutParams1);
        }
        this.invalidate();
    }

    /**
     * Must run before initData, because initData reads deviceNum and getItemData reads pageType
     * when choosing icons.
     */
    public void setPageType(int pageType, String deviceNum) {
        this.pageType = pageType;
        this.deviceNum = deviceNum;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Only the key list is cleared here; entries already in mData stay, and keys in the new
        // list overwrite theirs through put.
        alarmType.clear();
        // OS, SL and PD prefixes get keys "0" to "5", and AC gets "1", "4" and "6". Any other
        // prefix leaves the list empty, so the loop below never runs and the existing children are
        // not rebuilt.
        if (deviceNum.startsWith("OS")) {
            alarmType.add("0");
            alarmType.add("1");
            alarmType.add("2");
            alarmType.add("3");
            alarmType.add("4");
            alarmType.add("5");
        } else if (deviceNum.startsWith("SL")){
            alarmType.add("0");
            alarmType.add("1");
            alarmType.add("2");
            alarmType.add("3");
            alarmType.add("4");
            alarmType.add("5");
        } else if (deviceNum.startsWith("PD")){
            alarmType.add("0");
            alarmType.add("1");
            alarmType.add("2");
            alarmType.add("3");
            alarmType.add("4");
            alarmType.add("5");
        }else if (deviceNum.startsWith("AC")){
            alarmType.add("1");
            alarmType.add("4");
            alarmType.add("6");
        }
        // Each pass stores a fresh zero-count bean, replacing any earlier count for that key, and
        // rebuilds the row; getItemData never returns null here because every key listed above has
        // a case.
        for (int index = 0; index < alarmType.size(); index++) {
            AlarmStateBean itemData = getItemData(alarmType.get(index));
            mData.put(alarmType.get(index), itemData);
            initView();
        }
    }

    /**
     * 获取每一个实例的数据
     */
    public AlarmStateBean getItemData(String index) {
        AlarmStateBean alarmStateBean = new AlarmStateBean();
        // Keys "0" to "6" each get a name, the normal non-alert icon from the set chosen by
        // pageType, a count of "0" and the key as the type; any other key returns null.
        switch (index) {
            case "0"://密码锁定
                alarmStateBean.setAlarmName(mContext.getString(R.string.alarm_view_password_lock));
                if (pageType != 0) {
                    alarmStateBean.setAlarmImage(R.drawable.dev_ic_lock_nor);
                } else {
                    alarmStateBean.setAlarmImage(R.drawable.index_ic_lock_nor);
                }
                alarmStateBean.setAlarmNumber("0");
                alarmStateBean.setAlarmType(index);
                break;
            case "1"://电量低
                alarmStateBean.setAlarmName(mContext.getString(R.string.alarm_view_low_battery));
                if (pageType != 0) {
                    alarmStateBean.setAlarmImage(R.drawable.dev_ic_battery_nor);
                } else {
                    alarmStateBean.setAlarmImage(R.drawable.index_ic_battery_nor);
                }
                alarmStateBean.setAlarmNumber("0");
                alarmStateBean.setAlarmType(index);
                break;
            case "2"://胁迫指纹
                alarmStateBean.setAlarmName(mContext.getString(R.string.alarm_view_finger_stress));
                if (pageType != 0) {
                    alarmStateBean.setAlarmImage(R.drawable.dev_ic_coercion_nor);
                } else {
                    alarmStateBean.setAlarmImage(R.drawable.index_ic_coercion_nor);
                }
                alarmStateBean.setAlarmNumber("0");
                alarmStateBean.setAlarmType(index);
                break;
            case "3"://震动
                alarmStateBean.setAlarmName(mContext.getString(R.string.alarm_view_shake));
                if (pageType != 0) {
                    alarmStateBean.setAlarmImage(R.drawable.dev_ic_shock_nor);
                } else {
                    alarmStateBean.setAlarmImage(R.drawable.index_ic_shock_nor);
                }
                alarmStateBean.setAlarmNumber("0");
                alarmStateBean.setAlarmType(index);
                break;
            case "4"://异常开锁
                alarmStateBean.setAlarmName(mContext.getString(R.string.alarm_view_open_unnormal));
                if (pageType != 0) {
                    alarmStateBean.setAlarmImage(R.drawable.dev_ic_knock_nor);
                } else {
                    alarmStateBean.setAlarmImage(R.drawable.index_ic_knock_nor);
                }
                alarmStateBean.setAlarmNumber("0");
                alarmStateBean.setAlarmType(index);
                break;
            case "5"://超时未关
                alarmStateBean.setAlarmName(mContext.getString(R.string.alarm_view_time_out));
                if (pageType != 0) {
                    alarmStateBean.setAlarmImage(R.drawable.dev_ic_time_nor);
                } else {
                    alarmStateBean.setAlarmImage(R.drawable.index_ic_time_nor);
                }
                alarmStateBean.setAlarmNumber("0");
                alarmStateBean.setAlarmType(index);
                break;
            case "6"://扫码
                alarmStateBean.setAlarmName(mContext.getString(R.string.alarm_view_time_out));
                if (pageType != 0) {
                    alarmStateBean.setAlarmImage(R.drawable.dev_ic_sacn_nor);
                } else {
                    alarmStateBean.setAlarmImage(R.drawable.index_ic_sacn_nor);
                }
                alarmStateBean.setAlarmNumber("0");
                alarmStateBean.setAlarmType(index);
                break;
            default:
                alarmStateBean = null;
                break;
        }
        return alarmStateBean;
    }

    // 告警类型（1：开锁失败，2：密码锁定，3：电量低，4.胁迫指纹，5.震动，6.异常开锁，7.超时未关）
    public void setAlarmData(String alarmType) {
        //  判断是哪种报警信号
        AlarmStateBean alarmStateBean = null;
        String key = "";
        // Codes fold onto keys: "1" and "2" to "0", "3" and "F" to "1", "4" and "D" to "2", "5" to
        // "3", "6" to "4", "7" to "5", "E" to "6". An unmatched code, or a key this device never
        // added (AC has no "0"), leaves the bean null.
        if (alarmType.equals("1") || alarmType.equals("2")) {
            alarmStateBean = mData.get("0");
            key = "0";
        } else if (alarmType.equals("3") || alarmType.equals("F")) {
            alarmStateBean = mData.get("1");
            key = "1";
        } else if (alarmType.equals("4") || alarmType.equals("D")) {
            alarmStateBean = mData.get("2");
            key = "2";
        } else if (alarmType.equals("5")) {
            alarmStateBean = mData.get("3");
            key = "3";
        } else if (alarmType.equals("6")) {
            alarmStateBean = mData.get("4");
            key = "4";
        } else if (alarmType.equals("7")) {
            alarmStateBean = mData.get("5");
            key = "5";
        } else if (alarmType.equals("E")) {
            alarmStateBean = mData.get("6");
            key = "6";
        }
        // Example: on an AC device with pageType 1, code "3" finds key "1", sets dev_ic_battery
        // and moves its count from "0" to "1", so the redraw shows a badge of 1; each repeat of
        // the code adds one more.
        if (alarmStateBean != null) {
            switch (alarmType) {
                case "1"://开锁失败
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_lock);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_lock_alert);
                    }
                    break;
                case "2"://密码锁定
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_lock);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_lock_alert);
                    }
                    break;
                case "3"://电量低
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_battery);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_battery_alert);
                    }
                    break;
                case "F"://电量低
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_battery);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_battery_alert);
                    }
                    break;
                case "4"://胁迫指纹
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_coercion);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_coercion_alert);
                    }
                    break;
                case "D"://胁迫指纹
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_coercion);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_coercion_alert);
                    }
                    break;
                case "5"://震动
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_shock);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_shock_alert);
                    }
                    break;
                case "6"://异常开锁
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_knock);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_knock_alert);
                    }
                    break;
                case "7"://超时未关
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_time);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_time_alert);
                    }
                    break;
                case "E"://扫码
                    if (pageType != 0) {
                        alarmStateBean.setAlarmImage(R.drawable.dev_ic_sacn);
                    } else {
                        alarmStateBean.setAlarmImage(R.drawable.index_ic_sacn_alert);
                    }
                    break;
            }
            // Parses, increments and stores the count back as a string; the bean is the object
            // already held in mData, so the put writes the same mapping again.
            alarmStateBean.setAlarmNumber(String.valueOf(Integer.valueOf(alarmStateBean.getAlarmNumber()) + 1));
            mData.put(key, alarmStateBean);
        }

        // Runs even when no bean matched, which rebuilds the row unchanged.
        initView();

    }

    public void clearAlarmData() {
        // Dropping every entry first removes keys outside the current device's list; initData then
        // re-adds only the listed keys with zero counts and normal icons.
        if (mData.size() > 0) {
            mData.clear();
        }
        initData();
        // initData already rebuilds when it adds keys; this call also covers a prefix that matched
        // nothing, where the now empty map leaves the row with no items.
        initView();
    }

    public HashMap<String, AlarmStateBean> getmData() {
        return mData;
    }

    /**
     * Replaces the map reference only; nothing redraws until initView runs through setAlarmData,
     * initData or clearAlarmData.
     */
    public void setmData(HashMap<String, AlarmStateBean> mData) {
        this.mData = mData;
    }
}
