/*
 * Shows a device's alarm log and use log as two tabs and passes the user's filter choices to the
 * tab fragments over RxBus instead of calling them directly. init reads the device id, device
 * number and starting tab from the intent, creates one tab entity and one DeviceLogFragment per
 * title, and sets a seven-day window that ends now. The DeviceLogView callbacks handle the
 * start-time, end-time, type and refresh clicks. The two time pickers keep the start before the
 * end and post both bounds, and the type picker posts a numeric filter code on a topic chosen by
 * the current tab.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceLogBinding;
import com.galnelix.hiss.v2.entity.TabEntity;
import com.galnelix.hiss.v2.ui.fragment.DeviceLogFragment;
import com.galnelix.hiss.v2.utils.ActivityUtil;
import com.galnelix.hiss.v2.viewmodel.DeviceLogView;
import com.galnelix.hiss.v2.viewmodel.DeviceLogViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 记录界面
 */
public class DeviceLogActivity extends BaseBindActivity<ActivityDeviceLogBinding> implements DeviceLogView {
    /**
     * Kept from init so the tab listener and picker callbacks can read the current tab and update
     * labels later.
     */
    private ActivityDeviceLogBinding mBinding;
    private DeviceLogViewModel mViewModel;

    private Context mContext;

    //用户操作
    private List<String> typeList = new ArrayList<>();//使用类型
    /**
     * Passed to every DeviceLogFragment so each tab queries the same device.
     */
    private String deviceId;//门锁ID
    /**
     * The caller must supply this extra, because onTypeSelectClick calls startsWith on it whenever
     * the alarm tab is open.
     */
    private String deviceNum;//门锁num
    /**
     * Bounds of the query window; the picker callbacks keep startDate before endDate and post both
     * to the fragments whenever either changes.
     */
    private Date startDate, endDate;//开始，结束时间
    /**
     * 7 * 24 * 3600 * 1000 = 604,800,000 ms, which still fits in an int, so the int multiplication
     * does not overflow before widening to long.
     */
    private long sevenDay = 7 * 24 * 3600 * 1000;//使用记录查询时间段七天
    /**
     * 24 * 3600 * 1000 = 86,400,000 ms.
     */
    private long oneDay = 24 * 3600 * 1000;//使用记录查询时间段一天
    /**
     * Label of the current use-log filter; it starts as the "all" label and is shown again when
     * the user switches back to tab 1.
     */
    private String useString;//使用类型

    /**
     * Parallel to mTitles by index, so each icon array needs at least as many entries as there are
     * titles.
     */
    private int[] mIconUnselectIds = {//标题图片
            R.drawable.ic_message_gray, R.drawable.ic_card_gray};
    private int[] mIconSelectIds = {
            R.drawable.ic_message_blue, R.drawable.ic_card_blue};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;//标题
    /**
     * Read from the intent extra "type" with 0 as default; it selects the initial tab and, for any
     * value other than 0, the use-log title.
     */
    private int logType;//日志记录类型，0为报警记录，1为使用记录

    /**
     * Order matters: onTypeSelectClick maps index 0..4 to use codes "1".."5".
     */
    private String[] useType;//门锁使用类型
    /**
     * Order matters: onTypeSelectClick maps index 0..6 to alarm codes "1".."7" and index 7 to
     * "13".
     */
    private String[] alarmType;//门锁报警类型
    private String alarmString;//报警类型

    @Override
    public int getLayout() {
        return R.layout.activity_device_log;
    }

    @Override
    public void init(ActivityDeviceLogBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        // Both filters start as the "all" label, which the type picker always lists first.
        useString = getString(R.string.device_type_all);
        alarmString = getString(R.string.device_type_all);
        mTitles = new String[]{getString(R.string.alarm_log), getString(R.string.use_log)};
        useType = new String[]{getString(R.string.open_remote), getString(R.string.open_password), getString(R.string.open_finger),
                getString(R.string.open_dynamic), getString(R.string.open_face)
        };//使用类型
        alarmType = new String[]{
                getString(R.string.alarm_state_password), getString(R.string.alarm_state_finger),
                getString(R.string.alarm_state_lower_power), getString(R.string.alarm_state_stress_finger),
                getString(R.string.alarm_state_device_shake), getString(R.string.alarm_state_open_exception),
                getString(R.string.alarm_state_door_timeout), getString(R.string.force_password)
        };//最后一项为强制密码
        deviceId = getIntent().getStringExtra("deviceId");
        deviceNum = getIntent().getStringExtra("deviceNum");
        logType = getIntent().getIntExtra("type", 0);
        mBinding = viewDataBinding;
        mViewModel = new DeviceLogViewModel(this);
        mBinding.setMViewModel(mViewModel);
        //当前日期为结束日期，之前七天为开始日期
        startDate = new Date(System.currentTimeMillis() - sevenDay);
        endDate = new Date(System.currentTimeMillis());
        //使用toolbar作为标题栏
        setSupportActionBar(mBinding.toolbar);
        //设置一些属性
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);//将图标设置成可点击的
        actionBar.setDisplayHomeAsUpEnabled(true);//给左上角图标添加一个返回的图标
        actionBar.setDisplayShowTitleEnabled(false);//设置标题的显示属性


        // Tab i and fragment index i share a position, so index 0 is the alarm log and index 1 is
        // the use log, matching logType.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
            mFragments.add(DeviceLogFragment.getInstance(mTitles[i], deviceId, i));
        }
        // The tab widget swaps the fragments inside the R.id.frame container as tabs are selected.
        mBinding.commonTab.setTabData(mTabEntities, this, R.id.frame, mFragments);//tab选项卡
        mBinding.commonTab.setCurrentTab(logType);
        if (logType == 0) {
            mBinding.titleTv.setText(getResources().getString(R.string.alarm_log));
        } else {
            mBinding.titleTv.setText(getResources().getString(R.string.use_log));
        }

        mBinding.commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Posted on every tab change, before the label is updated, so the fragments learn
                // about the switch even when the filters are unchanged.
                RxBus.get().post("DEVICE_TAB_CHANGED", new String());//通知fragment标签已切换
                if (position == 0) {
                    // The first three alarm types are shown under different strings than the ones
                    // the picker lists; every other choice, including "all", is shown as picked.
                    if (alarmString.equals(getString(R.string.alarm_state_password))) {
                        mBinding.typeTv.setText(R.string.wrong_password);//报警记录密码输入错误
                    } else if (alarmString.equals(getString(R.string.alarm_state_finger))) {
                        mBinding.typeTv.setText(R.string.wrong_finger);//报警记录指纹输入错误
                    } else if (alarmString.equals(getString(R.string.alarm_state_lower_power))) {
                        mBinding.typeTv.setText(R.string.low_battery);//报警记录低电量
                    } else
                        mBinding.typeTv.setText(alarmString);//报警记录
                } else {
                    mBinding.typeTv.setText(useString);//使用记录
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    @Override
    public void initData() {

    }
    //返回功能
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is handled: it closes the screen, and every other item
        // returns false.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page start is logged under the running activity's name only when that name differs
        // from "DeviceLogActivity"; the session resume call always runs.
        String activityName = ActivityUtil.getRunningActivityName();
        if(!"DeviceLogActivity".equals(activityName)) {
            MobclickAgent.onPageStart(ActivityUtil.getRunningActivityName());
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same name check as onResume, so every onPageStart recorded there is paired with
        // an onPageEnd here.
        String activityName=ActivityUtil.getRunningActivityName();
        if(!"DeviceLogActivity".equals(activityName)){
            MobclickAgent.onPageEnd(ActivityUtil.getRunningActivityName());
        }
        MobclickAgent.onPause(this);
    }

    /**
     * 记录查询的开始时间选择
     */
    @Override
    public void onMinTimeClick() {
        // The picker opens on the current start date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startDate = date;
                // Equality is tested on the strings formatted by getDateTime, so two times that
                // format alike count as equal. In that case, or when the new start is after the
                // end, the end becomes the value from timeStrToSecondYearMounthDay for the
                // formatted start plus 604,800,000 ms.
                if (date.after(endDate) || TimeUtils.getInstance().getDateTime(date).equals(TimeUtils.getInstance().getDateTime(endDate))) {
                    //若开始日期大于等于结束日期，则要重新设置结束日期,选中的时间+七天为结束时间
                    endDate = new Date(TimeUtils.getInstance().timeStrToSecondYearMounthDay(TimeUtils.getInstance().getDateTime(date)) + sevenDay);
                }
                startDate = date;
                // The view model gets both display strings, and both bounds are posted even when
                // only the start changed, so the fragments always receive a consistent pair.
                mViewModel.setMinTime(TimeUtils.getInstance().getDateTime(date));
                mViewModel.setMaxTime(TimeUtils.getInstance().getDateTime(endDate));
                RxBus.get().post("LOGSTARTTIME", TimeUtils.getInstance().getDateTime(date));
                RxBus.get().post("LOGENDTIME", TimeUtils.getInstance().getDateTime(endDate));
            }
        }).setDate(calendar)
                .build();
        pvTime.show();
    }

    /**
     * 记录查询的结束时间选择
     */
    @Override
    public void onMaxTimeClick() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current end date.
        calendar.setTime(endDate);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                endDate = date;
                // Mirrors onMinTimeClick: an end on or before the start moves the start to
                // 604,800,000 ms before the value derived from the picked end.
                if (date.before(startDate) || TimeUtils.getInstance().getDateTime(date).equals(TimeUtils.getInstance().getDateTime(startDate))) {
                    //若结束日期小于等于开始日期，则要重新设置开始日期,选中的时间-七天为开始时间
                    startDate = new Date(TimeUtils.getInstance().timeStrToSecondYearMounthDay(TimeUtils.getInstance().getDateTime(date)) - sevenDay);
                }
                mViewModel.setMinTime(TimeUtils.getInstance().getDateTime(startDate));
                mViewModel.setMaxTime(TimeUtils.getInstance().getDateTime(date));
                RxBus.get().post("LOGSTARTTIME", TimeUtils.getInstance().getDateTime(startDate));
                RxBus.get().post("LOGENDTIME", TimeUtils.getInstance().getDateTime(date));
            }
        }).setDate(calendar)
                .build();
        pvTime.show();
    }

    //选择查询类型
    @Override
    public void onTypeSelectClick() {
        // Rebuilt on every open so the options match the tab currently shown; position 0 is always
        // "all".
        typeList.clear();
        typeList.add(getString(R.string.device_type_all));
        if (mBinding.commonTab.getCurrentTab() == 1) {
            for (int i = 0; i < useType.length; i++) {
                typeList.add(useType[i]);
            }
        } else {
            // The alarm options depend on the device number prefix: "OS" gets alarmType indices 1,
            // 2, 3, 4 and 6, "SL01" gets 0, 1, 2, 3 and 7, and any other prefix gets all eight.
            if (deviceNum.startsWith("OS")){
                typeList.add(alarmType[1]);
                typeList.add(alarmType[2]);
                typeList.add(alarmType[3]);
                typeList.add(alarmType[4]);
                typeList.add(alarmType[6]);
            } else if (deviceNum.startsWith("SL01")){
                typeList.add(alarmType[0]);
                typeList.add(alarmType[1]);
                typeList.add(alarmType[2]);
                typeList.add(alarmType[3]);
                typeList.add(alarmType[7]);
            } else {
                for (int i = 0; i < alarmType.length; i++) {
                    typeList.add(alarmType[i]);
                }
            }
        }
        OptionsPickerView<String> typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            // The chosen string is matched against alarmType or useType rather than by position,
            // because positions differ by prefix. Example: on an "SL01" device, position 5 is
            // alarmType[7], which posts "13".
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The tab is read again when the choice is made, not when the list was built.
                int currentTab = mBinding.commonTab.getCurrentTab();
                if (currentTab == 0) {
                    alarmString = typeList.get(options1);
                    if (alarmString.equals(alarmType[0])) {
                        RxBus.get().post("DEVICE_LOG_ALARM", "1");//报警记录指令密码报警
                    } else if (alarmString.equals(alarmType[1])) {
                        RxBus.get().post("DEVICE_LOG_ALARM", "2");//报警记录指令指纹报警
                    } else if(alarmString.equals(alarmType[2])){
                        RxBus.get().post("DEVICE_LOG_ALARM", "3");//报警记录指令低电量
                    }else if(alarmString.equals(alarmType[3])){
                        RxBus.get().post("DEVICE_LOG_ALARM", "4");//报警记录指令胁迫指纹
                    }else if(alarmString.equals(alarmType[4])){
                        RxBus.get().post("DEVICE_LOG_ALARM", "5");//报警记录指令设备震动
                    }else if(alarmString.equals(alarmType[5])){
                        RxBus.get().post("DEVICE_LOG_ALARM", "6");//报警记录异常开门
                    }else if(alarmString.equals(alarmType[6])){
                        RxBus.get().post("DEVICE_LOG_ALARM", "7");//报警记录门超时
                    }else if(alarmString.equals(alarmType[7])){
                        RxBus.get().post("DEVICE_LOG_ALARM", "13");//报警记录强制密码
                    }else
                        RxBus.get().post("DEVICE_LOG_ALARM", "");
                    // Shows the picker string as chosen; the relabelling of the first three types
                    // happens only on a tab switch.
                    mBinding.typeTv.setText(alarmString);
                } else {
                    useString = typeList.get(options1);
                    if (useString.equals(useType[0])) {
                        RxBus.get().post("DEVICE_LOG_USE", "1");//用户记录指令远程开门
                    } else if (useString.equals(useType[1])) {
                        RxBus.get().post("DEVICE_LOG_USE", "2");//用户记录指令密码开门
                    } else if (useString.equals(useType[2])) {
                        RxBus.get().post("DEVICE_LOG_USE", "3");//用户记录指令指纹开门
                    } else if (useString.equals(useType[3])) {
                        RxBus.get().post("DEVICE_LOG_USE", "4");//用户记录指令动态密码开门
                    }else if (useString.equals(useType[4])) {
                        RxBus.get().post("DEVICE_LOG_USE", "5");//用户记录指令面容开门
                    } else
                        RxBus.get().post("DEVICE_LOG_USE", "");
                    mBinding.typeTv.setText(useString);
                }
            }
        }).build();
        typePicker.setPicker(typeList);
        typePicker.show();

    }

    //刷新记录状态
    @Override
    public void onRefreshLogCLick() {
        // Each tab has its own refresh topic, so only the visible tab's fragment is asked to
        // reload.
        int currentTab = mBinding.commonTab.getCurrentTab();
        if (currentTab == 0) {
            RxBus.get().post("DEVICE_LOG_REFRESH_ALARM", "");
        } else {
            RxBus.get().post("DEVICE_LOG_REFRESH_USE", "");
        }
    }

}
