/*
 * Shows, adds and deletes the face image of one device, for two device models given by the "model"
 * extra: "AC" and "PD". For AC, the existing face arrives as the faceData extra and a new face
 * needs a name; for PD, the name row is hidden and the face is fetched through getPadFaceData. The
 * button either deletes the current face or opens a capture/gallery sheet. TakePhoto crops the
 * picked image square, and takeSuccess previews it and submits it as Base64. setFace, setPadFace
 * and deleteSuccess update the image, the button label and faceId, which is the id deleteFace
 * receives. The lifecycle and permission overrides forward to TakePhoto, which needs them.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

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
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceFaceBinding;
import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
import com.galnelix.hiss.v2.http.rseponse.SaveUserDeviceFacialRS;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.hiss.v2.viewmodel.DeviceFaceView;
import com.galnelix.hiss.v2.viewmodel.DeviceFaceViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceFaceActivity extends BaseBindActivity<ActivityDeviceFaceBinding> implements DeviceFaceView, TakePhoto.TakeResultListener, InvokeListener {
    private ActivityDeviceFaceBinding mBinding;
    private Context mContext;
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    /**
     * Capture first, gallery second. The sheet handler maps position 0 to the camera and position
     * 1 to the gallery, so this order must match.
     */
    private String[] headDialog;
    private DeviceFaceViewModel mViewModel;
    private String deviceId;
    private String model;
    /**
     * The existing AC face passed in by the caller; null means the device has none yet.
     */
    private FindUserDeviceFacialPageRS faceData;
    /**
     * The id that deleteFace will receive. init replaces it with the "faceId" extra, and setFace
     * or setPadFace replace it again.
     */
    private String faceId = "";

    @Override
    public void initData() {
        // model must be non-null here. Any value other than AC or PD only requests the device
        // data.
        mViewModel.getDeviceData(deviceId, model);
        if (model.equals("AC")) {
            // With a face present, the button switches to delete mode and the name field is locked
            // to the stored name. Without one, it switches to add mode with an empty, editable
            // name.
            if (faceData != null) {
                Glide.with(mContext)
                        .load(faceData.getFacialUrl())
                        .into(mBinding.image);
                mViewModel.setBtnText(getResources().getString(R.string.delete_face));
                mBinding.faceNameRl.setVisibility(View.VISIBLE);
                mViewModel.setFaceName(faceData.getFacialName());
                mBinding.nameEt.setEnabled(false);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.img_null_facemassage)
                        .into(mBinding.image);
                mViewModel.setBtnText(getResources().getString(R.string.add_face));
                mBinding.faceNameRl.setVisibility(View.VISIBLE);
                mViewModel.setFaceName("");
                mBinding.nameEt.setEnabled(true);
            }
        } else if (model.equals("PD")) {
            // PD faces have no name, so the row is hidden and the face state comes from
            // getPadFaceData instead of an extra.
            mBinding.faceNameRl.setVisibility(View.GONE);
            mViewModel.getPadFaceData();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_face;
    }

    @Override
    public void init(ActivityDeviceFaceBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        headDialog = new String[]{getString(R.string.capture), getString(R.string.gallery)};
        mViewModel = new DeviceFaceViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        deviceId = getIntent().getStringExtra("deviceId");
        model = getIntent().getStringExtra("model");
        faceData = getIntent().getParcelableExtra("faceData");
        faceId = getIntent().getStringExtra("faceId");
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // A MAINREFRESH message reloads only the device data, not the face state. The subscription
        // ends at DESTROY.
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    mViewModel.getDeviceData(deviceId, model);
                });
    }

    @Override
    public void onAddFaceClick() {
        // The mode is read back from the button's visible label. If the label equals the
        // delete_face string, the current faceId is deleted; otherwise a photo is picked.
        if (mBinding.addFace.getText().toString().equals(getResources().getString(R.string.delete_face))) {
            mViewModel.deleteFace(faceId);
        } else {
            if (model.equals("AC")) {
                // AC requires a face name before a photo can be picked; PD goes straight to the
                // sheet.
                if (TextUtils.isEmpty(mViewModel.getFaceName())) {
                    ToastUtils.getInstance().showToast(getApplicationContext(), getString(R.string.please_enter_face_name));
                } else {
                    showBottomPhotoSheethead();
                }
            } else {
                showBottomPhotoSheethead();
            }
        }
    }

    @Override
    public void deleteSuccess() {
        // After a deletion, AC closes the screen. PD stays open and resets to the placeholder
        // image and add mode.
        if (model.equals("AC")) {
            finish();
        } else {
            Glide.with(mContext)
                    .load(R.drawable.img_null_facemassage)
                    .into(mBinding.image);
            mViewModel.setBtnText(getResources().getString(R.string.add_face));
        }
    }

    @Override
    public void setFace(SaveUserDeviceFacialRS data) {
        // Keeping the new id lets a later delete target this face.
        faceId = data.getId();
        Glide.with(mContext)
                .load(data.getFacialUrl())
                .into(mBinding.image);
        mViewModel.setBtnText(getResources().getString(R.string.delete_face));
        mBinding.faceNameRl.setVisibility(View.VISIBLE);
        mViewModel.setFaceName(data.getFacialName());
        mBinding.nameEt.setEnabled(false);
    }

    @Override
    public void setPadFace(FindUserDeviceFacialPageRS data, boolean haveFace) {
        // haveFace decides the mode, and data is read only when it is true.
        if (haveFace) {
            faceId = data.getId();
            Glide.with(mContext)
                    .load(data.getFacialUrl())
                    .into(mBinding.image);
            mViewModel.setBtnText(getResources().getString(R.string.delete_face));
        } else {
            Glide.with(mContext)
                    .load(R.drawable.img_null_facemassage)
                    .into(mBinding.image);
            mViewModel.setBtnText(getResources().getString(R.string.add_face));
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        KLog.e(TAG, "takeSuccess：" + result.getImage().getOriginalPath());
        Glide.with(mContext)
                .load(result.getImage().getOriginalPath())
                .into(mBinding.image);
        if (model.equals("AC")) {
            // The file at the result's original path is encoded to Base64 and submitted with
            // deviceId. Both models make the same call.
            mViewModel.submitUserphoto(AesUtil.getInstance().fileToBase64(result.getImage().getOriginalPath()), deviceId);
        } else {
            mViewModel.submitUserphoto(AesUtil.getInstance().fileToBase64(result.getImage().getOriginalPath()), deviceId);
        }
    }

    /**
     * A failed or cancelled pick leaves the screen unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getTakePhoto creates the instance lazily, so it exists and restores its saved state
        // before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results are routed to TakePhoto, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results become a permission type, which goes to handlePermissionsResult
        // together with the invokeParam that invoke saved while waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Reached through the TakePhoto proxy before each operation. A WAIT result means a
        // permission prompt is pending, so the call is kept for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }

        return type;
    }

    public void showBottomPhotoSheethead() {
        final ActionSheetDialog dialog = new ActionSheetDialog(this, headDialog, null);
        // When the locale country is not CN, the cancel button gets the localized label; CN keeps
        // the dialog's default text.
        if (!getResources().getConfiguration().locale.getCountry().equals("CN")) {
            dialog.cancelText(getString(R.string.cancel));
        }
        dialog.isTitleShow(false).layoutAnimation(null).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            dialog.dismiss();
            // Each pick writes to a new jpg named by the current millisecond time under temp on
            // external storage. The folder is created if it is missing.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);
            switch (position) {
                case 0:
                    takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptionshead());
                    break;
                case 1:
                    takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptionshead());
                    break;
            }
        });
    }

    private CropOptions getCropOptionshead() {
        // An aspect of 1:1 gives a square crop. setWithOwnCrop is set to false.
        int height = 1;
        int width = 1;

        CropOptions.Builder builder = new CropOptions.Builder();

        builder.setAspectX(width).setAspectY(height);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike the other device screens, items other than the up arrow fall back to super.
        boolean b = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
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

    /**
     * Built once on first use and wrapped by TakePhotoInvocationHandler, so each TakePhoto call
     * passes through invoke for a permission check first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
