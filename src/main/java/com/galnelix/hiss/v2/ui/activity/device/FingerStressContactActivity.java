/*
 * Collects an emergency (stress) contact before a stress fingerprint or stress password is set up,
 * and forwards it to the next screen. init reads the device id, device number and launch source
 * from the intent, wires the Mr/Ms toggle into FingerStressContactViewModel and subscribes to
 * FINISHCONTACT. initData picks the title from fromActivity, loads user data and shows the
 * reminder dialog. When the view model calls onAddStressFingerClick with the filled-in contact,
 * the screen starts FingerAddActivity for fromActivity "finger" or DeviceForcePasswordActivity for
 * "deviceSetting". The screen closes on the FINISHCONTACT event, on the toolbar home button, or
 * whenever it is restarted after being stopped.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.ContactBean;
import com.galnelix.hiss.v2.databinding.ActivityFingerStressContactBinding;
import com.galnelix.hiss.v2.viewmodel.FingerStressContactView;
import com.galnelix.hiss.v2.viewmodel.FingerStressContactViewModel;
import com.galnelix.hiss.v2.widget.OneBtnTexxtViewDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

public class FingerStressContactActivity extends BaseBindActivity<ActivityFingerStressContactBinding> implements FingerStressContactView {


    private ActivityFingerStressContactBinding mBinding;
    private Context mContext;
    private FingerStressContactViewModel mViewModel;
    private String deviceId;
    private String type;
    private String position;
    private String deviceNum;
    private String fromActivity;


    @Override
    public void initData() {
        mViewModel.setFromActivity(fromActivity);
        // The three sources differ only in title; every branch uses the same confirm label. Any
        // value other than "finger" or "deviceSetting" gets the emergency-contact title.
        if(fromActivity.equals("finger")){
            mViewModel.setTitle(getResources().getString(R.string.stress_finger));
            mViewModel.setNextBtn(getResources().getString(R.string.confirm));
        }else if(fromActivity.equals("deviceSetting")){
            mViewModel.setTitle(getResources().getString(R.string.force_password));
            mViewModel.setNextBtn(getResources().getString(R.string.confirm));
        }else {
            mViewModel.setTitle(getResources().getString(R.string.emergency_contact));
            mViewModel.setNextBtn(getResources().getString(R.string.confirm));
        }
        mViewModel.getUserData();
        // The reminder appears on every entry and again from onRemindClick.
        showRemindDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_finger_stress_contact;
    }

    @Override
    public void init(ActivityFingerStressContactBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        deviceId = getIntent().getStringExtra("deviceId");
        deviceNum = getIntent().getStringExtra("deviceNum");
        type = getIntent().getStringExtra("type");
        position = getIntent().getStringExtra("position");
        fromActivity = getIntent().getStringExtra("fromActivity");
        mBinding = viewDataBinding;

        // The device id is set on the view model here, while fromActivity is only passed later in
        // initData.
        mViewModel = new FingerStressContactViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mViewModel.setDeviceId(deviceId);
        mBinding.setMViewModel(mViewModel);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The two buttons act as a toggle. Each click paints itself selected and the other
        // unselected, then stores sex 0 for Mr or 1 for Ms in the view model.
        mBinding.mrTv.setOnClickListener(v -> {
            mBinding.mrTv.setBackgroundResource(R.drawable.shape_mr_blue);
            mBinding.msTv.setBackgroundResource(R.drawable.shape_ms_white);
            mBinding.mrTv.setTextColor(getResources().getColor(R.color.text_white));
            mBinding.msTv.setTextColor(getResources().getColor(R.color.text_blue));
            mViewModel.setSex(0);
        });
        mBinding.msTv.setOnClickListener(v -> {
            mBinding.msTv.setBackgroundResource(R.drawable.shape_ms_blue);
            mBinding.mrTv.setBackgroundResource(R.drawable.shape_mr_white);
            mBinding.msTv.setTextColor(getResources().getColor(R.color.text_white));
            mBinding.mrTv.setTextColor(getResources().getColor(R.color.text_blue));
            mViewModel.setSex(1);
        });

        // FingerAddActivity posts FINISHCONTACT when enrolment completes, so this screen closes
        // too instead of staying beneath it in the back stack.
        RxBus.get().register("FINISHCONTACT", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    finish();
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any return from the stopped state closes the screen. This includes coming back with Back
        // from FingerAddActivity or DeviceForcePasswordActivity, or returning from the launcher,
        // so the contact form is not reused after a forward step.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onAddStressFingerClick(ContactBean contactBean) {
        if (fromActivity.equals("finger")) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("type", "threat");
            intent.putExtra("position", "5");
            intent.putExtra("contactBean", contactBean);//传递抗胁迫联系人
            intent.setClass(mContext, FingerAddActivity.class);
            startActivity(intent);
        } else if(fromActivity.equals("deviceSetting")){
            Intent intent=new Intent();
            intent.putExtra("deviceId",deviceId);
            intent.putExtra("contactBean",contactBean);
            // deviceNum is forwarded only on this password path, not to the fingerprint screen.
            intent.putExtra("deviceNum",deviceNum);
            intent.setClass(mContext,DeviceForcePasswordActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onRemindClick() {
        showRemindDialog();
    }

    private void showRemindDialog() {
        // The language comes from the stored HISS_LANGUAGE preference, not the system locale. A
        // missing value counts as "cn" and shows the Chinese text.
        if (SPUtils.getInstance().getValue(mContext, "HISS_LANGUAGE", "cn").equals("cn")) {
            OneBtnTexxtViewDialog oneBtnTexxtViewDialog = new OneBtnTexxtViewDialog(this,
                    "• 胁迫指纹/胁迫密码/紧急联系人功能需要您预设\u201C紧急联系人\u201D在您使用胁迫指纹时，我们会帮您向此紧急联系人发送求助信息。\n" +
                            "• 信息的内容将以如下格式发送：\n" +
                            "\n" +
                            "***先生/女士：\n" +
                            "***向您发送了一次胁迫报警，他可能遇到危险。位置在示例区示例大厦。\n" +
                            "\n" +
                            "——此信息来自HISS智能安防云。”\n" +
                            "\n" +
                            "• 设置紧急联系人对您的安全非常重要，请保证您输入的联系人信息真实准确。");
            // Back and outside touches are disabled, so the dialog closes only through its own
            // controls.
            oneBtnTexxtViewDialog.setCancelable(false);
            oneBtnTexxtViewDialog.setCanceledOnTouchOutside(false);
            oneBtnTexxtViewDialog.show();
        }else {
            OneBtnTexxtViewDialog oneBtnTexxtViewDialog=new OneBtnTexxtViewDialog(this,
                    "• Stress Fingerprint/Stress Password/Emergency Contact Function requires you to preset Emergency Contact, when you use Stress Fingerprint, we will help you to send help information to this Emergency Contact. " +
                            "\n" + "• The content of the message will be sent in the following format: \n" +
                            "\n" + "*** Mr/Ms:" +
                            "\n " + "*** Located in Sample District Sample Building. " +
                            "\n" + "\n" + " -- this information comes from HISS smart security cloud. "
                            + "\n" + "\n" + "• Setting up emergency contacts is very important for your safety. Please ensure that the contact information you enter is true and accurate. "
            );
            oneBtnTexxtViewDialog.setCancelable(false);
            oneBtnTexxtViewDialog.setCanceledOnTouchOutside(false);
            oneBtnTexxtViewDialog.show();
        }
    }
}
