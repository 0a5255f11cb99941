/*
 * Shows a QR code for a device and saves it to the gallery. init takes the device number from the
 * intent, and initData renders it, with the app icon, into the image view. onSaveClick copies what
 * that view draws to the gallery, first asking for write-storage permission when it is missing.
 * onRequestPermissionsResult runs the save again after a grant on request code 1, and onDestroy
 * turns the view's drawing cache off.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceQrcodeBinding;
import com.galnelix.hiss.v2.utils.MyUtils;
import com.galnelix.hiss.v2.viewmodel.DeviceQrcodeView;
import com.galnelix.hiss.v2.viewmodel.DeviceQrcodeViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

/**
 * 设备二维码
 */


public class DeviceQrcodeActivity extends BaseBindActivity<ActivityDeviceQrcodeBinding> implements DeviceQrcodeView {

    private Context mContext;
    private ActivityDeviceQrcodeBinding mBinding;
    private DeviceQrcodeViewModel mViewModel;
    /**
     * From the intent extra "deviceNum"; it is the text encoded into the QR code.
     */
    private String deviceNum;


    @Override
    public int getLayout() {
        return R.layout.activity_device_qrcode;
    }

    @Override
    public void init(ActivityDeviceQrcodeBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceQrcodeViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        deviceNum = getIntent().getStringExtra("deviceNum");
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon, null);
        // MyUtils builds the code bitmap from deviceNum and the icon bitmap decoded just above.
        Bitmap bitmap = MyUtils.createQRCodeWithLogo(deviceNum, logoBitmap);
        mBinding.qrCodeIv.setImageBitmap(bitmap);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            result = true;
        }
        return result;
    }

    public Bitmap getBitmapFromImageview() {
        // Enabling the cache makes getDrawingCache return a bitmap of what the view now draws; it
        // stays enabled until onDestroy.
        mBinding.qrCodeIv.setDrawingCacheEnabled(true);
        Bitmap bitmap = mBinding.qrCodeIv.getDrawingCache();
        return bitmap;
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

    //保存二维码
    @Override
    public void onSaveClick() {
        BitmapFactory.decodeResource(getResources(), R.drawable.icon, null);
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without the grant, nothing is saved on this call.
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {

            // 没有获取权限，向系统请求权限
            // Request code 1. The dialog answer comes back later through the permission
            // callback, which saves the image once access is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Saves the view's drawing-cache bitmap rather than a newly built code, so the file
            // holds exactly what the user sees.
            boolean isSucess = MyUtils.saveImageToGallery(mContext, getBitmapFromImageview());
            // The toast reports the save result from MyUtils: success, or a prompt to try again.
            if (isSucess) {
                ToastUtils.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.save_success));
            } else {
                ToastUtils.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.save_again));
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request in onSaveClick; a denial or an empty result saves nothing and
        // shows no toast.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onSaveClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turned off after super.onDestroy, undoing the cache enabled in getBitmapFromImageview.
        mBinding.qrCodeIv.setDrawingCacheEnabled(false);
    }
}
