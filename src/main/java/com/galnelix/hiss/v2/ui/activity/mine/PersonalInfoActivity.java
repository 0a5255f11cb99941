/*
 * Looks up the signed-in user's row in the local database by the id stored under HISS_USERID. It
 * pushes the nickname, login name, phone, email and avatar into PersonalInfoViewModel, and reloads
 * whenever MAINREFRESH arrives on RxBus. The avatar path takes a square crop from the camera or
 * the gallery through the TakePhoto library. The result comes back in takeSuccess and reaches the
 * view model's changeUserphoto as Base64. TakePhoto is created lazily by getTakePhoto and is fed
 * onCreate, onActivityResult, onSaveInstanceState and permission results. Logout clears the stored
 * login and returns to LoginActivity.
 */
package com.galnelix.hiss.v2.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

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
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.dao.UserBeanDao;
import com.galnelix.hiss.v2.databinding.ActivityPersionalInfoBinding;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.global.Constants;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.ui.activity.login.RegisterAndPasswordActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.hiss.v2.viewmodel.PersonalInfoView;
import com.galnelix.hiss.v2.viewmodel.PersonalInfoViewModel;
import com.galnelix.hiss.v2.widget.EditTextDialog;
import com.galnelix.smarthiss.v3.common.base.BaseApplication;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.GlideUtils;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The signed-in user's profile: avatar, nickname, login password, bound phone and email, logout.
 */
public class PersonalInfoActivity extends BaseBindActivity<ActivityPersionalInfoBinding> implements PersonalInfoView, TakePhoto.TakeResultListener, InvokeListener {
    private Context mContext;
    private ActivityPersionalInfoBinding mBinding;
    private PersonalInfoViewModel mViewModel;
    /**
     * Created by getTakePhoto, which onCreate calls first, so the click handler can use the field
     * directly.
     */
    private TakePhoto takePhoto;
    /**
     * Holds a TakePhoto call that is waiting on a permission request, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    /**
     * Null until initData finds a row, and it stays null when no row matches; the bind-phone and
     * bind-email handlers check for this.
     */
    private UserBean user;

    @Override
    public int getLayout() {
        return R.layout.activity_persional_info;
    }

    @Override
    public void init(ActivityPersionalInfoBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new PersonalInfoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // The main screen posts MAINREFRESH after it has stored fresh user data.
        RxBus.get().register("MAINREFRESH", String.class).observeOn(AndroidSchedulers.mainThread()).compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(s -> initData());
    }

    @Override
    public void initData() {
        // unique() returns the single matching row or null; greenDAO throws if more than one row
        // has this user id.
        user = HissDbManager.getDaoSession(mContext).getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(SPUtils.getInstance().getValue(this, "HISS_USERID", ""))).unique();
        // With no row, the view model keeps what it already shows and the avatar is not reloaded.
        if (user == null) {
            return;
        }
        mViewModel.setUserNickName(user.getUserNickname());
        mViewModel.setLoginName(user.getLoginName());
        mViewModel.setUserPhone(user.getUserPhone());
        mViewModel.setUserMail(user.getUserMail());
        setPhoto(user.getUserPhoto());
    }

    @Override
    public void onUserPhotoClick() {
        // Item 0 is capture and item 1 is gallery; the position check below relies on this order.
        final ActionSheetDialog dialog = new ActionSheetDialog(this, new String[]{getString(R.string.capture), getString(R.string.gallery)}, null);
        dialog.cancelText(getString(R.string.cancel));
        dialog.isTitleShow(false).layoutAnimation(null).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            dialog.dismiss();
            // Each pick writes to a new file named by the current time in milliseconds under temp
            // on external storage, creating the folder on first use.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);
            // A 1:1 aspect gives a square avatar; setWithOwnCrop(false) leaves cropping to an
            // outside crop app instead of TakePhoto's own cropper.
            CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
            if (position == 0) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            } else {
                takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
            }
        });
    }

    @Override
    public void onUserNickClick() {
        EditTextDialog editTextDialog = new EditTextDialog(this, getString(R.string.please_enter_nickname));
        editTextDialog.setOnDialogConfirmClickListener(content -> mViewModel.onConfirmClick(content));
        editTextDialog.show();
    }

    @Override
    public void onPasswordClick() {
        Intent intent = new Intent();
        intent.putExtra("PASSWORDTYPE", "revisePassword");
        intent.putExtra("loginName", SPUtils.getInstance().getValue(this, "HISS_LOGINNAME", ""));
        intent.setClass(this, RegisterAndPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBindPhoneClick() {
        openBindLoginname("phone", user == null ? "" : user.getUserPhone());
    }

    @Override
    public void onBindEmailCLick() {
        openBindLoginname("email", user == null ? "" : user.getUserMail());
    }

    private void openBindLoginname(String type, String bindName) {
        Intent intent = new Intent();
        intent.putExtra(Constants.LOGINAMETYPE, type);
        // Null or empty becomes "", so BindLoginnameActivity never receives null for LOGINBINDNAME
        // from here.
        intent.putExtra(Constants.LOGINBINDNAME, TextUtils.isEmpty(bindName) ? "" : bindName);
        intent.setClass(this, BindLoginnameActivity.class);
        startActivity(intent);
    }

    /**
     * The server has logged the user out: the saved password goes and login starts afresh.
     */
    @Override
    public void onLogoutClick() {
        // The flag and the saved password are cleared before the activity stack closes and
        // LoginActivity opens; the saved login name is kept.
        HissApplication.isLogin = false;
        SPUtils.getInstance().remove(this, "HISS_PASSWORD");
        BaseApplication.finishAllActivities();
        startActivity(LoginActivity.class);
    }

    @Override
    public void setPhoto(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            // A null or empty URL shows the bundled default head image rather than asking Glide to
            // load nothing.
            GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.roundImage);
        } else {
            Glide.with(this).load(avatar).into(mBinding.roundImage);
        }
        // Posted on every call, including each reload from initData, so it fires whenever the
        // profile loads, not only when the avatar changes.
        RxBus.get().post("UPDATE_HEAD", new String());
    }

    @Override
    public void takeSuccess(TResult result) {
        // Reads the file at the result's original path as Base64; if the file cannot be read,
        // fileToBase64 returns null and that null is passed to changeUserphoto.
        mViewModel.changeUserphoto(AesUtil.getInstance().fileToBase64(result.getImage().getOriginalPath()));
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result keeps the param, because then the permission request is still
        // pending.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling getTakePhoto before super.onCreate creates TakePhoto and restores its saved
        // state before the rest of the activity is built.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto, which reports a finished pick through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam saved in invoke, so the held call can go on once the permission is
        // granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The invocation handler wraps TakePhotoImpl so each call first passes through invoke
            // for a permission check.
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
