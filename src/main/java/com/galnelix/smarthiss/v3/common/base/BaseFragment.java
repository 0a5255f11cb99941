/*
 * Base fragment that builds its view once and caches it, and offers a loading dialog and a
 * forced-logout dialog. onCreateView rebuilds the loading dialog on every call but runs initView
 * and initData only while the cached view is null, so later calls return the same view without
 * re-initialising it. The logout dialog is reused across calls and reconfigured each time
 * showLogout runs, and its button starts the given activity.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.galnelix.smarthiss.v3.common.R;

public abstract class BaseFragment extends RxFragment {
    public static String TAG = "wxx";
    protected abstract View initView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState);

    public abstract void initData();

    /**
     * Cached root view; it is public and is non-null after the first onCreateView.
     */
    public View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs before the cache check, so each onCreateView replaces loadingDialog with a new one.
        // getContext() is valid here because the fragment is attached.
        initLoadingDialog();
        //将baseview返回，如果需要设置标题什么什么的，就再包装一层
        if (view == null) {
            view = initView(inflater, container, savedInstanceState);
            initData();
        }
        return view;
    }
    private Dialog loadingDialog;
    private void initLoadingDialog() {
        View loadingView = View.inflate(getContext(), R.layout.page_loading, null);
        SpinKitView spinKitView = (SpinKitView) loadingView.findViewById(R.id.loading_icon);
        Style style = Style.values()[7];
        Sprite drawable = SpriteFactory.create(style);
        spinKitView.setIndeterminateDrawable(drawable);
        loadingDialog = new Dialog(getContext(), R.style.TransparentDialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(loadingView);
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
            boolean goBack = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                    goBack = true;
                }
            }
            return goBack;
        });
    }
    public void showSuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Unlike the activity version there is no auto-dismiss timer, so callers pair this with
     * showSuccess. Any exception from show() is printed and swallowed.
     */
    public void showLoading() {
        try {
            if (loadingDialog != null){
                loadingDialog.show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }
    private NormalDialog logoutDialog;
    private void initLogoutDialog() {
        // The NormalDialog is created once and then reconfigured on each call. Its title and
        // content are fixed Chinese text telling the user the account was signed out or logged in
        // on another phone, and suggesting a password change.
        if (logoutDialog == null){
            logoutDialog = new NormalDialog(getContext());
        }
        logoutDialog.title("下线通知");
        logoutDialog.btnText("确定");
        logoutDialog.btnNum(1);
        logoutDialog.contentGravity(Gravity.CENTER_HORIZONTAL);
        logoutDialog.contentTextSize(12);
        logoutDialog.titleTextColor(getResources().getColor(R.color.global_blue_ll));
        logoutDialog.content("您的账号已被强行退出或在另一台手机上登陆。" +
                "如非本人操作,则密码可能已泄露，建议修改密码。");
        logoutDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        logoutDialog.setCanceledOnTouchOutside(false);
    }
    public void showLogout(Class<?> toActivity) {
        // A showing dialog is dismissed before it is reconfigured. The click listener is replaced
        // on each call, so only the latest toActivity is started.
        if (logoutDialog != null && logoutDialog.isShowing()){
            logoutDialog.dismiss();
        }
        initLogoutDialog();
        logoutDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                logout(toActivity);
            }
        });
        logoutDialog.show();
    }

    /**
     * Starts toActivity from this fragment's context with no flags and does not finish the host
     * activity.
     */
    public void logout(Class<?> toActivity) {
        Intent intent = new Intent();
        intent.setClass(getContext(), toActivity);
        startActivity(intent);
    }
}
