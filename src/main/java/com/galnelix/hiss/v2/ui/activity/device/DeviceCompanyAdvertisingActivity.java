/*
 * Shows a device's advertising images and lets the user add, change or delete them. initData asks
 * the view model for the list, and setAdvertisingData puts each list it receives into the adapter.
 * The add tile and each image's change button open one capture-or-gallery sheet, with
 * changePosition at -1 or at that image's position. TakePhoto hands the picked image to
 * takeSuccess, which asks the view model to save or change it, and every MAINREFRESH event reloads
 * the list.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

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
import com.galnelix.hiss.v2.adapter.recycler.CompanyAdvertisingRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityDeviceCompanyAdvertisingBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyAdvertisingView;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyAdvertisingViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.io.File;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Up to three advertising images of a tablet or access-control device (the "deviceId" extra):
 * the add tile adds one, each image can be changed or deleted.
 */
public class DeviceCompanyAdvertisingActivity extends BaseBindActivity<ActivityDeviceCompanyAdvertisingBinding> implements DeviceCompanyAdvertisingView, TakePhoto.TakeResultListener, InvokeListener {
    private ActivityDeviceCompanyAdvertisingBinding mBinding;
    private DeviceCompanyAdvertisingViewModel mViewModel;
    private CompanyAdvertisingRecyclerAdapter mAdapter;
    /**
     * Created lazily by getTakePhoto. showPhotoSheet reads this field directly and relies on
     * onCreate having created it.
     */
    private TakePhoto takePhoto;
    /**
     * A pick call still waiting on a permission answer, kept by invoke for
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /** Position of the image being changed, or -1 when the picked image is added. */
    private int changePosition = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_device_company_advertising;
    }

    /**
     * Wires the view model to the intent's device id, which is null if the extra is missing. All
     * three adapter callbacks are registered before any data arrives.
     */
    @Override
    public void init(ActivityDeviceCompanyAdvertisingBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mViewModel = new DeviceCompanyAdvertisingViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mViewModel.setDeviceId(getIntent().getStringExtra("deviceId"));
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        mAdapter = new CompanyAdvertisingRecyclerAdapter(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Only the add tile is clicked as a whole row; images have their own change and delete.
        mAdapter.setOnItemClickListener(position -> {
            // Any entry whose text equals the localized add label counts as the add tile.
            if (mAdapter.getmData().get(position).equals(getString(R.string.add))) {
                showPhotoSheet(-1);
            }
        });
        mAdapter.setOnChangeClickListener(position -> showPhotoSheet(position));
        mAdapter.setOnDeleeteClickListener(position -> mViewModel.deleteDeviceAdvertising(position));

        // After a change the main screen reloads the devices and posts MAINREFRESH.
        RxBus.get().register("MAINREFRESH", String.class).observeOn(AndroidSchedulers.mainThread()).compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(s -> initData());
    }

    @Override
    public void initData() {
        mViewModel.getAdvertisingData();
    }

    /**
     * The adapter is attached only on the first call. Later calls, such as a reload after
     * MAINREFRESH, swap the data and call notifyDataSetChanged on the same adapter.
     */
    @Override
    public void setAdvertisingData(ArrayList<String> arrayList) {
        mAdapter.setmData(arrayList);
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The position is stored before the sheet shows and kept until the next call. A cancel
     * therefore leaves it unchanged, and takeSuccess sees the position of the sheet opened last.
     */
    private void showPhotoSheet(int position) {
        changePosition = position;
        final ActionSheetDialog dialog = new ActionSheetDialog(this, new String[]{getString(R.string.capture), getString(R.string.gallery)}, null);
        dialog.cancelText(getString(R.string.cancel));
        dialog.isTitleShow(false).layoutAnimation(null).show();
        dialog.setOnOperItemClickL((parent, view, which, id) -> {
            dialog.dismiss();
            // Each pick gets a new file under a temp folder on external storage, named by the
            // current time in milliseconds. The folder is created if missing.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);
            // 16:9 crop, so a crop 1600 pixels wide comes out 900 pixels high.
            // setWithOwnCrop(false) keeps the library's own crop screen out.
            CropOptions cropOptions = new CropOptions.Builder().setAspectX(16).setAspectY(9).setWithOwnCrop(false).create();
            if (which == 0) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            } else {
                takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
            }
        });
    }

    /**
     * A changePosition below 0 saves the image as a new entry. A position such as 2 asks the view
     * model to change the entry at index 2.
     */
    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getOriginalPath();
        if (changePosition < 0) {
            mViewModel.saveDeviceAdvertising(path);
        } else {
            mViewModel.changeDeviceAdvertising(changePosition, path);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    /**
     * Reached through the TakePhoto proxy before a pick. A WAIT answer keeps the call so it can
     * resume once the user responds, and the type is returned either way.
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
     * TakePhoto is created and restores its state before super.onCreate, so the field is ready
     * before any sheet can open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * TakePhoto sees the result first, which is how camera, gallery and crop results reach
     * takeSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The pending invokeParam goes to the library together with the resolved type. It is null when
     * invoke never got WAIT.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * The TakePhotoInvocationHandler wrapper routes pick calls through invoke, with this activity
     * acting as both result listener and invoke listener.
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
