/*
 * Base for the app's screens. It registers each activity with BaseApplication on create and
 * removes it on destroy, tints the status bar, and then runs the subclass's initView, builds a
 * shared loading dialog, and runs initData, in that order. showLoading and showSuccess drive the
 * loading dialog, with a Handler timer that closes it after 20 seconds, and onDestroy cancels that
 * timer and closes the dialog. All touch input passes through a 200 ms repeat-tap filter,
 * inflation swaps three standard containers for AutoLayout ones, and exitApp implements
 * press-twice-to-quit.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galnelix.smarthiss.v3.common.R;
import com.galnelix.smarthiss.v3.common.utils.RomUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class BaseActivity extends RxAppCompatActivity {
    public static String TAG = "wxx";
    private static final String LAYOUT_FRAMELAYOUT = "FrameLayout";
    private static final String LAYOUT_LINEARLAYOUT = "LinearLayout";
    private static final String LAYOUT_RELATIVELAYOUT = "RelativeLayout";
    //是否设置状态栏和导航栏颜色
    private boolean isSetStatusBar = true;
    //是否连续2次点击退出程序
    private long exitTime = 0;
    /**
     * Time of the last ACTION_DOWN that dispatchTouchEvent let through. Starting at 0 means the
     * first tap is never filtered.
     */
    private long lastClickTime = 0;
    /**
     * Built with no looper argument, so it posts to the thread that constructs the activity. It is
     * used only for the loading dialog's auto-dismiss timer, so clearing all its callbacks touches
     * nothing else.
     */
    private Handler handler = new Handler();
    /**
     * Runs in onCreate after the status bar is tinted and before the loading dialog exists, so
     * showLoading called from here does nothing. Subclasses set the content view here, as
     * BaseBindActivity does.
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * Runs last in onCreate, after the loading dialog is built, so showLoading works from here.
     */
    public abstract void initData();

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        //用AutoLayout的对应布局替换系统布局
        View view = null;
        if (name.equals(LAYOUT_FRAMELAYOUT)){
            view = new AutoFrameLayout(context, attrs);
        }
        if (name.equals(LAYOUT_RELATIVELAYOUT)){
            view = new AutoRelativeLayout(context, attrs);
        }
        if (name.equals(LAYOUT_LINEARLAYOUT)){
            view = new AutoLinearLayout(context,attrs);
        }
        if (view == null){
            view = super.onCreateView(name, context, attrs);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: registration comes first so finishAllActivities can reach this screen,
        // then the tint, initView, the dialog and initData. isSetStatusBar is read here, so
        // setisSetStatusBar(false) only takes effect if a subclass calls it before super.onCreate.
        super.onCreate(savedInstanceState);
        BaseApplication.addActivity(BaseActivity.this);
        //修改状态栏背景颜色和文字颜色
        if (isSetStatusBar){
            setStatusColor(R.color.global_blue_ll);
        }
        initView(savedInstanceState);
        initLoadingDialog();
        initData();
    }
    //是否开启状态栏和导航栏颜色
    public void setisSetStatusBar(boolean isSetStatusBar) {
        this.isSetStatusBar = isSetStatusBar;
    }
    /**
     * 修改状态栏颜色
     */
    public void setStatusColor(int color){
        // On API 19 and later the status bar is made translucent first, so the tint
        // SystemBarTintManager draws behind it shows through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        // color is a color resource id, not an ARGB value, since it goes to
        // setStatusBarTintResource.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        //设置状态栏是否可用
        tintManager.setStatusBarTintEnabled(true);
        //设置状态栏的颜色
        tintManager.setStatusBarTintResource(color);
        //修改状态栏中文字、图标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // On API 23 and later the status-bar icons and text are set to white, because dark is
            // false.
            setLightStatusBar(this,false);
        }
    }
    /**
     * 修改状态栏中文字、图标颜色
     *
     * @param activity Android activity
     * @param dark 黑色 true 白色 false
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // romType picks the call: 1 goes to the MIUI method, 2 to the Flyme method and 3 to
            // the stock Android one. Any other value leaves the bar as it is.
            int romType = RomUtils.getLightStatusBarAvailableRomType();
            switch (romType) {

                case 1:
                    RomUtils.MIUISetStatusBarLightMode(activity, dark);
                    break;

                case 2:
                    RomUtils.setFlymeLightStatusBar(activity, dark);
                    break;

                case 3:
                    RomUtils.setAndroidNativeLightStatusBar(activity, dark);
                    break;

                default:
                    break;
            }
        }

    }
    /**
     * 设置状态栏全透明
     */
    @TargetApi(19)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        // Lays content out under the status bar, requests light-status-bar styling and lets the
        // window draw the bar background itself.
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // The translucent flag cleared on the window just above is set again here through
        // winParams when on is true and stays cleared when on is false. setAttributes then applies
        // the final flags.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    private Dialog loadingDialog;
    private void initLoadingDialog() {
        View loadingView = View.inflate(BaseActivity.this, R.layout.page_loading, null);
        SpinKitView spinKitView = (SpinKitView) loadingView.findViewById(R.id.loading_icon);
        // Takes the Style constant at index 7 by position, so reordering that enum changes the
        // spinner, and shrinking it below eight constants throws ArrayIndexOutOfBoundsException.
        Style style = Style.values()[7];
        Sprite drawable = SpriteFactory.create(style);
        spinKitView.setIndeterminateDrawable(drawable);
        loadingDialog = new Dialog(BaseActivity.this, R.style.TransparentDialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(loadingView);
        // Back closes a showing dialog and consumes the key by returning true. Otherwise false
        // lets the dialog handle the key as usual.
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
     * Each call shows the dialog and restarts a 20 * 1000 = 20000 ms timer. Because the handler is
     * cleared first, calls at 0 s and at 15 s close the dialog at 35 s, not at 20 s.
     */
    public void showLoading() {
        if (loadingDialog != null){
            loadingDialog.show();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSuccess();
                }
            },20 * 1000);
        }
    }
    /**
     * A call more than 1500 ms after exitTime only shows a toast and stores the new time. A call
     * within 1500 ms finishes this activity and every activity BaseApplication tracks, then ends
     * the process. Calls at 0 and 1000 ms exit; calls at 0 and 2000 ms toast twice.
     */
    public void exitApp() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - exitTime > 1500) {
            ToastUtils.getInstance().showToast(getApplicationContext(), getString(R.string.double_logout));
            exitTime = secondTime;
        } else {
            finish();
            BaseApplication.finishAllActivities();
            System.exit(0);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //隐藏软键盘
        if (getCurrentFocus() != null) {
            // While a view holds focus, a touch that reaches the activity unhandled hides the soft
            // keyboard. It returns whether the keyboard was hidden instead of passing the touch to
            // super.
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An ACTION_DOWN within 200 ms of the last accepted one is consumed here and reaches no
        // view, and lastClickTime is not moved. Downs at 0, 150 and 250 ms let 0 and 250 through
        // and drop 150; other actions always pass.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            } else {
                lastClickTime = System.currentTimeMillis();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    //显示软键盘
    public void showKeyBord(EditText editText) {
    }
    public void startActivity(Class<?> toActivity) {
        Intent intent = new Intent();
        intent.setClass(BaseActivity.this, toActivity);
        startActivity(intent);
    }
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(BaseActivity.this, clz);
        // bundle may be null; extras are added only when it is present.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void logout(Class<?> toActivity) {
        Intent intent = new Intent();
        intent.setClass(BaseActivity.this, toActivity);
        startActivity(intent);
    }
    /**
     * 是否连续点击
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // The boundary counts as fast: exactly 200 ms since lastClickTime returns true.
        return time - lastClickTime <= 200;
    }
    @Override
    protected void onDestroy() {
        // The timer goes first so a pending auto-dismiss cannot run on a destroyed activity. A
        // showing dialog is dismissed before super.onDestroy so its window is not leaked.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        super.onDestroy();
        BaseApplication.removeActivity(this);
    }
}
