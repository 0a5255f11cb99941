/*
 * Shows a device's logo and replaces it with a new square image. The starting image comes from the
 * intent through the view model, and initData draws it with Glide. Tapping the logo or the change
 * button opens the same capture-or-gallery sheet. TakePhoto returns the picked image to
 * takeSuccess, which draws it and passes AesUtil.fileToBase64's result for it to the view model.
 * TakePhoto depends on onCreate, onActivityResult, onSaveInstanceState and
 * onRequestPermissionsResult being forwarded to it.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceCompanyLogoBinding;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyLogoView;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyLogoViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.io.File;

/**
 * The logo a tablet or access-control device (the "deviceId" extra) shows; it starts from the
 * "logo" extra and is replaced by a photo taken or picked here.
 */
public class DeviceCompanyLogoActivity extends BaseBindActivity<ActivityDeviceCompanyLogoBinding> implements DeviceCompanyLogoView, TakePhoto.TakeResultListener, InvokeListener {
    private ActivityDeviceCompanyLogoBinding mBinding;
    private DeviceCompanyLogoViewModel mViewModel;
    /**
     * Created lazily by getTakePhoto and used directly by showPhotoSheet, which relies on onCreate
     * having created it.
     */
    private TakePhoto takePhoto;
    /**
     * Set by invoke only when a permission answer is pending; null otherwise.
     */
    private InvokeParam invokeParam;

    @Override
    public int getLayout() {
        return R.layout.activity_device_company_logo;
    }

    /**
     * Both extras are read once here; a missing logo extra leaves the image path null.
     */
    @Override
    public void init(ActivityDeviceCompanyLogoBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mViewModel = new DeviceCompanyLogoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mViewModel.setDeviceId(getIntent().getStringExtra("deviceId"));
        mViewModel.setImagePath(getIntent().getStringExtra("logo"));
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Draws the path set in init from the logo extra. A later pick is drawn by takeSuccess
     * instead.
     */
    @Override
    public void initData() {
        Glide.with(this).load(mViewModel.getImagePath()).into(mBinding.logoIv);
    }

    @Override
    public void onLogoClick() {
        showPhotoSheet();
    }

    /**
     * Does the same as onLogoClick, so both controls lead to one sheet.
     */
    @Override
    public void onChangeClick() {
        showPhotoSheet();
    }

    /**
     * No position is tracked, unlike on the advertising screen: every pick replaces the single
     * logo.
     */
    private void showPhotoSheet() {
        final ActionSheetDialog dialog = new ActionSheetDialog(this, new String[]{getString(R.string.capture), getString(R.string.gallery)}, null);
        dialog.cancelText(getString(R.string.cancel));
        dialog.isTitleShow(false).layoutAnimation(null).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            dialog.dismiss();
            // A fresh temp file under external storage is named by the current time in
            // milliseconds, and its folder is created if missing.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);
            // 1:1 crop, so a crop 512 pixels wide comes out 512 high. The library's own crop
            // screen is not used.
            CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
            if (position == 0) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            } else {
                takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
            }
        });
    }

    /**
     * The local file is drawn at once, without waiting on the upload. Its path then goes through
     * AesUtil.fileToBase64 into updateDeviceLogo.
     */
    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getOriginalPath();
        Glide.with(this).load(path).into(mBinding.logoIv);
        mViewModel.updateDeviceLogo(AesUtil.getInstance().fileToBase64(path));
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    /**
     * Reached through the TakePhoto proxy. Only a WAIT answer stores the call, so it can resume
     * after the user responds.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Creating and restoring TakePhoto before super.onCreate makes the field ready before any
     * sheet opens.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * TakePhoto handles results first, so they reach takeSuccess, takeFail or takeCancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * invokeParam is null if invoke never returned WAIT. The library decides from the type whether
     * to resume it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Wraps TakePhotoImpl in the invocation handler so that pick calls pass through invoke.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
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
}
