/*
 * Screen for adding a user to a device. init reads the device id from the launching intent,
 * creates the view model with this activity as its DeviceAddUserView, and binds it to the layout.
 * A search key on the username keyboard is forwarded to the view model's search handler.
 * onAddClick asks for a control password in a dialog and passes it, with the device id, to the
 * view model's addUser. finishActivity shows a one-button success dialog whose confirm closes the
 * screen.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceAddUserBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceAddUserView;
import com.galnelix.hiss.v2.viewmodel.DeviceAddUserViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.hiss.v2.widget.OneBtnTexxtViewDialog;
import com.galnelix.hiss.v2.widget.TextViewDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/*
    新增用户界面
 */
public class DeviceAddUserActivity extends BaseBindActivity<ActivityDeviceAddUserBinding> implements DeviceAddUserView {

    private Context mContext;
    private ActivityDeviceAddUserBinding mBinding;
    private DeviceAddUserViewModel mViewModel;
    /**
     * Filled from the "deviceId" intent extra in init and read only when the password dialog is
     * confirmed; it stays null if the launcher did not supply it.
     */
    private String deviceId;

    @Override
    public void initData() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_add_user;
    }

    @Override
    public void init(ActivityDeviceAddUserBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        deviceId = this.getIntent().getStringExtra("deviceId");
        mBinding = viewDataBinding;
        // The view model receives this activity as its view, and on the next line as its Rx
        // activity, before it is bound to the layout.
        mViewModel = new DeviceAddUserViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        //返回按钮
        setSupportActionBar(mBinding.toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        mBinding.inputUsernameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a search; null is passed because no view was
                // clicked.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    mViewModel.onSearchClick(null);
                }
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling still runs after the search.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen; any other item returns false and is left
        // unhandled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking is paired: onResume starts the session and onPause ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onAddClick() {
        // A new dialog is built on each add click, so no state carries over between attempts.
        CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext);
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String controlPwd, int position) {
                // The dialog is dismissed right after addUser is called, not after any result
                // comes back.
                mViewModel.addUser(controlPwd,deviceId);
                ctrlPwdDialog.dismiss();
            }
        });
        ctrlPwdDialog.show();
        // The keyboard request is posted 10 ms after show() so the dialog's password field is on
        // screen when showSoftInput targets it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
            }
        }, 10);
    }

    @Override
    public void finishActivity() {
        OneBtnTexxtViewDialog oneBtnTexxtViewDialog = new OneBtnTexxtViewDialog(this,getString(R.string.remind_add_user_success));
        // Outside taps cannot dismiss this dialog, so the success message stays up until the user
        // confirms.
        oneBtnTexxtViewDialog.setCanceledOnTouchOutside(false);
        oneBtnTexxtViewDialog.setOnDialogConfirmClickListener(new TextViewDialog.OnDialogConfirmClickListener() {
            @Override
            public void onConfirmCLick() {
                // Confirming the success message is what finishes the activity.
                finish();
            }
        });
        oneBtnTexxtViewDialog.show();
    }
}
