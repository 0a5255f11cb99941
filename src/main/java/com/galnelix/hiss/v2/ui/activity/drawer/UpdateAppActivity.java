/*
 * Screen that downloads an app update from the fileUrl extra, shows the download progress and
 * enables the update button only when installing unknown apps is allowed. init builds the view
 * model and binding, reads fileUrl, asks for external storage write permission and runs
 * requestPackageInstalls. initData needs mViewModel and fileUrl, so it must run after init; it
 * passes the prompt text and the URL to the view model. onResume rechecks the install permission
 * each time the screen comes back to the foreground, so granting it in system settings re-enables
 * the button, and it asks the view model for the download status. onUpdateClick starts the
 * download directly on Wi-Fi and asks for confirmation on any other network.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityUpdateAppBinding;
import com.galnelix.hiss.v2.utils.WifiUtils;
import com.galnelix.hiss.v2.viewmodel.UpdateAppView;
import com.galnelix.hiss.v2.viewmodel.UpdateAppViewModel;
import com.galnelix.hiss.v2.widget.TextViewDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

/**
 * @Describe: 检查更新页面
 */
public class UpdateAppActivity extends BaseBindActivity<ActivityUpdateAppBinding> implements UpdateAppView {

    private Context mContext;
    private ActivityUpdateAppBinding mBinding;
    private UpdateAppViewModel mViewModel;

    /**
     * Download location from the launching intent; it is null if the caller omitted the extra, and
     * it is passed to the view model as is.
     */
    private String fileUrl;

    @Override
    public void initData() {
        mViewModel.setProcess(getString(R.string.have_new_app_version));
        mViewModel.setFileUrl(fileUrl);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update_app;
    }

    @Override
    public void init(ActivityUpdateAppBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new UpdateAppViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        fileUrl = getIntent().getStringExtra("fileUrl");

        setSupportActionBar(mBinding.toolbar);
        //获取ActionBar
        ActionBar actionBar = getSupportActionBar();
        //设置ActionBar是否可点击
        actionBar.setHomeButtonEnabled(true);
        //displays an Up affordance in the action bar
        actionBar.setDisplayHomeAsUpEnabled(true);
        //设置是否显示title
        actionBar.setDisplayShowTitleEnabled(false);

        // 检查制定权限是否已经授权,未授权返回值 -1,已经授权返回值 0(PackageManager.PERMISSION_GRANTED)
        int p = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 如果没有被授予权限,显示ActivityCompat.requestPermissions对话框
        if (PackageManager.PERMISSION_GRANTED != p) {
            // The permission is asked for only when it is not yet granted, using request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        requestPackageInstalls();
    }

    /**
     * @Describe: android 8.0及其之后的版本在安装apk的时候需要获取安装未知来源应用权限
     */
    public void requestPackageInstalls() {
        // API 26 is Android 8.0; below it there is no per-app install permission, so the button is
        // enabled directly.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean hasRequestPackageInstalls = mContext.getPackageManager().canRequestPackageInstalls();
            if (!hasRequestPackageInstalls) {
                final TextViewDialog textViewDialog = new TextViewDialog(mContext, "", getResources().getString(R.string.request_package_remind));
                textViewDialog.setConfirmText(getString(R.string.go_to_setting));
                //确定按钮点击
                textViewDialog.setOnDialogConfirmClickListener(new TextViewDialog.OnDialogConfirmClickListener() {
                    @Override
                    public void onConfirmCLick() {
                        // Confirm only opens the settings page; the button state is updated later
                        // by onResume when the user comes back.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        startActivity(intent);
                    }
                });
                //取消按钮点击
                textViewDialog.setOnDialogCancelClickListener(new TextViewDialog.OnDialogCancelClickListener() {
                    @Override
                    public void onCancelCLick() {
                        ToastUtils.getInstance().showToast(mContext,getResources().getString(R.string.without_request_package));
                        // Cancel disables the update button; onResume enables it again once the
                        // permission is granted.
                        mViewModel.setUpdateBtnEnable(false);
                    }
                });
                textViewDialog.show();
            }else{
                mViewModel.setUpdateBtnEnable(true);
            }
        } else {
            mViewModel.setUpdateBtnEnable(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/home item is handled, and it closes the screen; any other item returns false
        // without calling super.
        boolean isExecuted = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                isExecuted = true;
                break;
        }
        return isExecuted;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // On API 26 and above this replaces whatever state requestPackageInstalls set, so after a
        // resume the button matches the current permission; below 26 the state set by
        // requestPackageInstalls is kept.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean hasRequestPackageInstalls = mContext.getPackageManager().canRequestPackageInstalls();
            if(hasRequestPackageInstalls){
                mViewModel.setUpdateBtnEnable(true);
            }else{
                mViewModel.setUpdateBtnEnable(false);
            }
        }
        mViewModel.getDownloadStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void setProgress(String progress) {
        // progress must be a decimal integer string: for example "42" sets the bar to 42, while a
        // non-numeric or null value makes Integer.valueOf throw.
        mBinding.processBar.setProgress(Integer.valueOf(progress));
    }

    //立即更新
    @Override
    public void onUpdateClick() {
        // Only the exact string "WIFI" from WifiUtils counts as Wi-Fi; any other network type
        // shows the confirm dialog, where confirming downloads anyway and cancelling closes the
        // screen.
        if(WifiUtils.GetNetworkType(mContext).equals("WIFI")){
            mViewModel.downLoadFile();
        }else{
            final TextViewDialog textViewDialog = new TextViewDialog(mContext, "", getResources().getString(R.string.not_wifi));
            textViewDialog.setConfirmText(getString(R.string.continue_download));
            //确定按钮点击
            textViewDialog.setOnDialogConfirmClickListener(new TextViewDialog.OnDialogConfirmClickListener() {
                @Override
                public void onConfirmCLick() {
                    mViewModel.downLoadFile();
                }
            });
            //取消按钮点击
            textViewDialog.setOnDialogCancelClickListener(new TextViewDialog.OnDialogCancelClickListener() {
                @Override
                public void onCancelCLick() {
                    finish();
                }
            });
            textViewDialog.show();
        }
    }
}
