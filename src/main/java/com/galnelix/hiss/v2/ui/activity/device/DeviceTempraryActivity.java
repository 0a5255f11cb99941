/*
 * Lets the user view and reset a device's temporary password. init reads deviceId and deviceNum
 * from the launching Intent, creates the view model, binds it to the layout and sets up the
 * toolbar. initData then asks the view model for the current password, so it must run after init
 * has created mViewModel. The view model calls back into the click handlers here: the handlers
 * open date pickers that write start and end times back into it, switch the password field between
 * masked and plain text, and collect a control password in a dialog before calling confirm.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceTempraryBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceTempraryView;
import com.galnelix.hiss.v2.viewmodel.DeviceTempraryViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 临时密码
 */
public class DeviceTempraryActivity extends BaseBindActivity<ActivityDeviceTempraryBinding> implements DeviceTempraryView {

    private ActivityDeviceTempraryBinding mBinding;
    private Context mContext;
    private DeviceTempraryViewModel mViewModel;
    private String deviceId,deviceNum;
    /**
     * Flipped on every onEyeClick call; false means the next tap reveals the password and shows
     * the open-eye icon.
     */
    private boolean isLook = false;//是否查看密码

    @Override
    public void initData() {
        mViewModel.getTempraryPassword();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_temprary;
    }

    @Override
    public void init(ActivityDeviceTempraryBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        // The view model must exist before setMViewModel so the layout's bindings have an object
        // to read from and call into.
        mViewModel = new DeviceTempraryViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        deviceId = getIntent().getStringExtra("deviceId");
        deviceNum = getIntent().getStringExtra("deviceNum");
        // Only deviceNum is handed to the view model; deviceId is kept in this class.
        mViewModel.setDeviceNum(deviceNum);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onStartTimeClick() {
        //如生效时间没选择则显示当前时间
        String startTime = mViewModel.getStartTime();
        // This Calendar seeds the picker's initial selection, either from now or from the time
        // already chosen.
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(startTime)){
            Date date = new Date(System.currentTimeMillis());//当前时间
            calendar.setTime(date);
        } else {
            // A time picked earlier is parsed back to milliseconds through TimeUtils, so the
            // picker reopens on the previous choice instead of the current time.
            Date date = new Date(TimeUtils.getInstance().timeStrToSecondYearMounthDay(startTime));
            calendar.setTime(date);
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted through TimeUtils into the string form that the
                // next onStartTimeClick parses back, so both TimeUtils calls must agree on one
                // format.
                mViewModel.setStartTime(TimeUtils.getInstance().getDateTime(date));
            }
        })
                .setDate(calendar)
                .build();
        pvTime.show();
    }

    @Override
    public void onEndTimeClick() {
        //如失效时间没选择则显示当前时间+24小时
        String endTime = mViewModel.getEndTime();
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(endTime)){
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; the product fits in an int before
            // being added to the long timestamp, so it does not overflow.
            Date date = new Date(System.currentTimeMillis()+ 24 * 60 * 60 * 1000);//当前时间＋24小时
            calendar.setTime(date);
        } else {
            Date date = new Date(TimeUtils.getInstance().timeStrToSecondYearMounthDay(endTime));
            calendar.setTime(date);
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mViewModel.setEndTime(TimeUtils.getInstance().getDateTime(date));
            }
        })
                .setDate(calendar)
                .build();
        pvTime.show();
    }

    @Override
    public void onEyeClick() {
        // HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod
        // masks them; each branch also swaps the eye icon so it matches the field.
        if (!isLook) {
            //展示密码
            mBinding.temporaryPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Equivalent to isLook = !isLook, which sets true in this branch and false in the
            // other.
            isLook = isLook ? false : true;
            mBinding.pwdEye.setImageResource(R.drawable.eye_open_gray);
        } else {
            //隐藏密码
            mBinding.temporaryPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isLook = isLook ? false : true;
            mBinding.pwdEye.setImageResource(R.drawable.eye_closed_gray);
        }
    }

    @Override
    public void onResetClick() {
        //弹出框输入设备控制密码
        CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext,R.style.controlPasswordDialog);
        // Only the typed control password is forwarded to confirm; the position argument is not
        // used.
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String controlPwd, int position) {
                mViewModel.confirm(controlPwd);
            }
        });
        ctrlPwdDialog.show();
        //延迟10毫秒强制弹出密码输入键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
            }
        }, 10);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = false;
        // Only the toolbar's up arrow is handled; other items return false so normal menu handling
        // continues.
        if (item.getItemId() == android.R.id.home) {
            finish();
            res = true;
        }
        return res;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The onResume and onPause calls are paired so the analytics library can track the time
        // this screen spends in the foreground.
        MobclickAgent.onResume(this);//数据上报
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//数据上报
    }

}
