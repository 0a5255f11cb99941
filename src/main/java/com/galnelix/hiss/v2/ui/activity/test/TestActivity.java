/*
 * Test screen for sending an open-door command to a chosen device. After the view model loads its
 * device list, the user picks a device number from a picker, and that number is kept here and
 * passed to the view model. The start click opens a password dialog preset with the number and
 * forwards the entered password and mode to the view model.
 */
package com.galnelix.hiss.v2.ui.activity.test;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ActivityTestBinding;
import com.galnelix.hiss.v2.viewmodel.TestView;
import com.galnelix.hiss.v2.viewmodel.TestViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.ArrayList;

public class TestActivity extends BaseBindActivity<ActivityTestBinding> implements TestView {
    private Context mContext;
    private TestViewModel mViewModel;
    private ActivityTestBinding mBinding;
    /**
     * Device numbers shown in the picker; position i holds the number of the device at position i
     * in the view model's list.
     */
    private ArrayList<String> mData = new ArrayList<>();//设备编号
    private String deviceNum = "";

    @Override
    public int getLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void init(ActivityTestBinding binding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = binding;
        mViewModel = new TestViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        mViewModel.initDeviceData();
    }

    @Override
    public void onSelectDeviceClick() {
        ArrayList<GroupDeviceBean> groupDeviceBeans = mViewModel.getmData();
        // Rebuilt from the view model on every click, so the picker shows the current devices and
        // indexes stay aligned.
        mData.clear();
        for (int i = 0; i < groupDeviceBeans.size(); i++) {
            mData.add(groupDeviceBeans.get(i).getDeviceNum());
        }

        OptionsPickerView<String> typePicker = new OptionsPickerBuilder(this, (options1, options2,
                                                                               options3, v) -> {
            // options1 is the picked row index into mData; for example, 1 selects the second
            // device number.
            deviceNum = mData.get(options1);
            mViewModel.setTestDeviceNum(mData.get(options1));
        }).build();
        typePicker.setPicker(mData);
        typePicker.show();

    }

    @Override
    public void onStartClick() {
        CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext, R.style.controlPasswordDialog);
        // deviceNum stays empty until a device is picked, so the dialog gets an empty number if
        // start is pressed first.
        ctrlPwdDialog.setDeviceNum(deviceNum);
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String password, int mode) {
                // The password and mode chosen in the dialog go straight to the view model, which
                // sends the command.
                mViewModel.startOpendoor(password, mode);
            }
        });
        ctrlPwdDialog.show();

        // The keyboard is requested 10 ms later, after show has run, so the dialog's password
        // field is on screen when input is asked for it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
            }
        }, 10);
    }
}
