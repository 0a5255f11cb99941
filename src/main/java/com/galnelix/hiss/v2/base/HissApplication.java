/*
 * Application subclass that configures shared libraries and exposes process-wide state through
 * static fields. The static block sets the default header and footer creators for every
 * SmartRefreshLayout. init stores the application instance and the API service built by
 * HttpHelper, which getContext and getApi hand out, so both return null until init has run.
 */
package com.galnelix.hiss.v2.base;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.videogo.openapi.EZOpenSDK;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.config.HissServerConfig;
import com.galnelix.hiss.v2.http.ApiService;
import com.galnelix.smarthiss.v3.common.base.BaseApplication;
import com.galnelix.smarthiss.v3.common.http.HttpHelper;

public class HissApplication extends BaseApplication {

    private static ApiService apiService;
    public static HissApplication mContext;

    public static boolean wifiType = true;
    public static String deviceNum = "1";
    public static String deviceId = "";
    public static String deviceMainId= "";

    public static String deviceNetWordStatus = "";

    public static boolean isLogin = true;

    static {
        // Registered in a static initializer so it is in place before any refresh layout is
        // inflated. Each header uses white primary colours and a 250-pixel height, and does not
        // move the content while pulling.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.global_white, android.R.color.white);
            layout.setHeaderHeightPx(250);
            layout.setEnableHeaderTranslationContent(false);
            return new MaterialHeader(context);
        });

        // Each footer is a classic footer whose spinner scales.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context,layout) -> new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
    }

    @Override
    public void init() {
        mContext = this;
        apiService = HttpHelper.initService(ApiService.class, new HissServerConfig());
        /*** 初始化萤石sdk*/
        EZOpenSDK.enableP2P(false);
        EZOpenSDK.initLib(this, "YOUR_EZVIZ_APP_KEY");
        /*** 友盟分析初始化*/
        UMConfigure.init(mContext, UMConfigure.DEVICE_TYPE_PHONE,null);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        FileDownloader.setup(mContext);

    }

    public static ApiService getApi() {return apiService;}

    public static Context getContext() {
        return mContext;
    }

    public static int downLoadId=0;




}
