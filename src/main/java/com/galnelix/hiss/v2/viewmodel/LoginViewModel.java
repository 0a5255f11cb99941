/*
 * Drives the login screen: login() checks that the entered name and password are not empty, sends
 * an AES-encrypted login request through HissApplication's API on an IO thread, and handles the
 * reply on the main thread, bound to the activity so callbacks stop once it is destroyed. On a
 * "success" reply the user, advertising groups, groups and their devices are written to the local
 * database after HissDbManager.deleteDao, the user id and name go to SPUtils, and LoginView is
 * told through onLoginClick. WeChat login is a chain: WXGetAccessToken exchanges a code for a
 * token and openid, WXGetUserInfo fetches the profile into fields, and WXBindLogin sends the
 * openid and handles the reply the same way as login(). getYSAccessToken builds its own Retrofit
 * client and hands the returned token to EZOpenSDK. The click handlers forward to LoginView.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.trello.rxlifecycle.ActivityEvent;
import com.videogo.openapi.EZOpenSDK;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.config.HissServerConfig;
import com.galnelix.hiss.v2.dao.HissDeviceDaoHelper;
import com.galnelix.hiss.v2.dao.HissGroupDaoHelper;
import com.galnelix.hiss.v2.dao.HissUserDaoHelper;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.ApiService;
import com.galnelix.hiss.v2.http.request.BindLoginRQ;
import com.galnelix.hiss.v2.http.request.MobileDevicesUserLoginRQ;
import com.galnelix.hiss.v2.http.rseponse.MobileDevicesUserLoginRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.hiss.v2.utils.PackageUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.config.ServerConfig;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * MVVM
 * ViewModel
 */

public class LoginViewModel extends BaseActivityViewModel {
    /**
     * Filled through the setters below and read by login(); the password stays as entered here and
     * is encrypted only when the request is built.
     */
    public String loginName;
    public String password;

    /**
     * Receives every UI callback: the forwarded clicks, loading state, login completion and the
     * WeChat registration hand-off.
     */
    public LoginView loginView;

    public LoginViewModel(LoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * 注册
     *
     * @param view
     */
    public void onRegisterClick(View view) {
        loginView.onRegisterClick();
    }

    /**
     * 忘记密码
     *
     * @param view
     */
    public void onForgetPasswordClick(View view) {
        loginView.onForgetPasswordClick();
    }

    /**
     * 进入微信登录第三方页面
     *
     * @param view
     */
    public void onWeichatClick(View view) {
        loginView.onWeichatClick();
    }

    /**
     * 清除文本
     *
     * @param view
     * @param position
     */
    public void onClearClick(View view, int position) {
        // The position is passed through unchanged; which field it selects is decided by
        // LoginView.
        loginView.onClearClick(position);
    }

    public void onLookPasswordClick(View view) {
        loginView.onLookPasswordClick();
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 登陆按钮按下
     *
     * @param view
     */
    public void onLoginClick(View view) {
        // Clicks and programmatic calls share the same path, so the empty-field checks in login()
        // apply to both.
        login();
    }

    /**
     * 登录获取token
     */
    public void login() {
        // TextUtils.isEmpty is true for both null and "", so a field never set also stops here;
        // the name is checked first, so with both empty only the name prompt appears.
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_enter_loginname));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_enter_login_password));
            return;
        }

        MobileDevicesUserLoginRQ mobileDevicesUserLoginRQ = new MobileDevicesUserLoginRQ();
        mobileDevicesUserLoginRQ.setLoginName(loginName);

        // Only the request carries the encrypted form; the password field keeps the entered text,
        // which is what gets saved after a successful login.
        mobileDevicesUserLoginRQ.setLoginPwd(AesUtil.getInstance().encrypt(password));

        //设置登陆的语言
        String language = getRxAppCompatActivity().getResources().getConfiguration().locale.getCountry();
        // The decision uses the locale's country, not its language: a country of "CN" (in any
        // case) sends "cn", while any other value, for example "US" or an empty country, sends
        // "en".
        if (language.equalsIgnoreCase("cn")) {
            mobileDevicesUserLoginRQ.setLanguage("cn");
        } else {
            mobileDevicesUserLoginRQ.setLanguage("en");
        }
        mobileDevicesUserLoginRQ.setVersionNum(PackageUtil.getVersionName());
        mobileDevicesUserLoginRQ.setLoginType("android");
        mobileDevicesUserLoginRQ.setAppType("1");
        // The device token and the envelope token below both come from the same HISS_CLIENTID
        // preference, defaulting to "" when it was never stored.
        mobileDevicesUserLoginRQ.setDeviceToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));

        HttpRequestEntity<MobileDevicesUserLoginRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(mobileDevicesUserLoginRQ);
        // The user id and language come from the previous session's preferences ("" and "cn" when
        // absent), so the envelope language can differ from the locale-based language in the
        // request body.
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Every outcome hides this again: onError and onNext both call showSuccess before anything
        // else.
        loginView.showLoading();
        // subscribeOn(io) runs the network call off the main thread wherever it sits in the chain,
        // observeOn delivers the callbacks on the main thread, and bindUntilEvent(DESTROY)
        // unsubscribes when the activity is destroyed, so no callback touches a dead activity.
        HissApplication.getApi().getMobileDevicesUserLogin(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<MobileDevicesUserLoginRS>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<MobileDevicesUserLoginRS>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its cause, gives the same disconnected-network
                        // message.
                        loginView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<MobileDevicesUserLoginRS> httpResponseEntity) {
                        loginView.showSuccess();
                        // Only the exact type "success" counts as a login; any other type falls to
                        // the else branch, which shows the server message.
                        if (httpResponseEntity.getType().equals("success")) {

                            // The typed name is written first and then overwritten a few lines
                            // below by the name the server returns.
                            SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_LOGINNAME", loginName);
                            SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_PASSWORD", password);

                            // Runs before every insert below, so whatever it removes cannot
                            // include the data about to be saved for this account.
                            HissDbManager.deleteDao(getRxAppCompatActivity());


                            //保存用户数据


                            //保存用户信息


                            UserBean user = httpResponseEntity.getData().getUser();//用户信息
                            // This id becomes the userId of later request envelopes, as read in
                            // login() and WXBindLogin().
                            SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_USERID", user.getUserId());
                            SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_LOGINNAME", user.getLoginName());
                            HissUserDaoHelper.insert(getRxAppCompatActivity(), user);


                            //保存广告分组信息
                            List<AdvertisingGroup> advertisingList = httpResponseEntity.getData().getAdvertisingList();
                            // insertOrReplace lets a row with an existing key overwrite the old
                            // one instead of failing; an empty list inserts nothing.
                            for (int i1 = 0; i1 < advertisingList.size(); i1++) {
                                HissDbManager.getDaoSession(getRxAppCompatActivity()).getAdvertisingGroupDao().insertOrReplace(advertisingList.get(i1));
                            }

                            //分组信息
                            List<GroupBean> group = httpResponseEntity.getData().getGroup();
                            // Each group is stored before its own devices, and each group's device
                            // list is walked in full before moving to the next group.
                            for (int i = 0; i < group.size(); i++) {
                                HissGroupDaoHelper.insert(getRxAppCompatActivity(), group.get(i));
                                //插入所有设备
                                List<GroupDeviceBean> groupDevice = group.get(i).getGroupDevice();
                                for (int j = 0; j < groupDevice.size(); j++) {
                                    HissDeviceDaoHelper.insert(getRxAppCompatActivity(), groupDevice.get(j));
                                }
                            }

                            SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", "");

                            // Called only after all data is stored, so the view can rely on the
                            // database and preferences already holding the new account.
                            loginView.onLoginClick();
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext().getApplicationContext(), httpResponseEntity.getMessage());
                        } else {
                            // A non-success reply carrying this one specific message also opens
                            // MainActivity; any other failure only shows the server message below.
                            if (httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    //https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code  获取access_token
    public static String GetCodeRequest = System.getProperty("wx.url", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";

    /**
     * String.replace is case-sensitive and replaces every occurrence, so only the upper-case
     * tokens change while the lowercase query names such as "code" stay intact. Each value is
     * URL-encoded first; for example the code "a b/c" is inserted as "a+b%2Fc".
     */
    public static String getCodeRequest(String code) {
        String result = null;
        String str = GetCodeRequest;
        str = str.replace("APPID", urlEnodeUTF8("YOUR_WECHAT_APP_ID"));
        str = str.replace("SECRET", urlEnodeUTF8("YOUR_WECHAT_APP_SECRET"));
        str = str.replace("CODE", urlEnodeUTF8(code));
        result = str;
        return result;
    }

    //https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID  获取用户信息
    public static String GetUserInfo = System.getProperty("wx.url", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";

    /**
     * Fills the ACCESS_TOKEN and OPENID tokens of the user-info template the same way
     * getCodeRequest fills its tokens.
     */
    public static String getUserInfo(String access_token, String openid) {
        String result = null;
        String str = GetUserInfo;
        str = str.replace("ACCESS_TOKEN", urlEnodeUTF8(access_token));
        str = str.replace("OPENID", urlEnodeUTF8(openid));
        result = str;
        return result;
    }

    /**
     * URLEncoder turns spaces into "+" and reserved characters into %XX escapes using UTF-8; if
     * encoding throws, including for a null argument, the argument is returned unchanged.
     */
    public static String urlEnodeUTF8(String str) {
        String result = str;
        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 微信登录 微信返回code，通过code获取ACCESS_TOKEN
     * @param code
     */
    public void WXGetAccessToken(String code) {
        // Runs both HTTP requests synchronously on the calling thread, so Android requires this to
        // be called from a background thread.
        String get_access_token_url = null;
        String get_user_info_url = null;
        HttpClient get_access_token_httpClient = new DefaultHttpClient();
        HttpClient get_user_info_httpClient = new DefaultHttpClient();
        // Both start empty, so any failure below leaves at least one empty and the check after the
        // try ends the chain.
        String access_token = "";
        String openid = "";

        try {
            get_access_token_url = getCodeRequest(code);
            HttpPost postMethod = new HttpPost(get_access_token_url);
            HttpResponse response = get_access_token_httpClient.execute(postMethod);
            // The body is read only for status 200; any other status leaves the token and openid
            // empty.
            if (response.getStatusLine().getStatusCode() == 200) {
                InputStream is = response.getEntity().getContent();
                StringBuffer sb = new StringBuffer();
                try {
                    // Lines are joined without separators, which keeps a JSON body parseable.
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(is));
                    String str;
                    while ((str = br.readLine()) != null) {
                        sb.append(str);
                    }
                } finally {
                    // The finally block closes the stream even when reading throws.
                    is.close();
                }
                String josn = sb.toString();
                JSONObject json1 = new JSONObject(josn);
                // JSONObject.get throws JSONException when a key is absent, for example in an
                // error reply without access_token; the catch below then leaves the values empty.
                access_token = (String) json1.get("access_token");
                openid = (String) json1.get("openid");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Continues only when both values were obtained, so WXGetUserInfo always receives a
        // complete URL.
        if (TextUtils.isEmpty(access_token) || TextUtils.isEmpty(openid)) {
            return;
        }
        //调用获取用户信息接口
        get_user_info_url = getUserInfo(access_token, openid);
        WXGetUserInfo(get_user_info_url);
    }

    /**
     * 微信用户信息
     */
    private String openid = "";
    /**
     * Together with openid above, written by WXGetUserInfo and read later by WXBindLogin, which
     * passes them to enterWXRegister, so WXGetUserInfo has to run before WXBindLogin for these to
     * hold the current profile.
     */
    private String nickname = "";
    private String headimgurl = "";

    /**
     * 微信登录 通过ACCESS_TOKEN获取微信用户信息，成功后绑定登录
     */
    private void WXGetUserInfo(String get_user_info_url) {
        HttpClient get_access_token_httpClient = new DefaultHttpClient();
        try {
            HttpGet getMethod = new HttpGet(get_user_info_url);
            // Executes synchronously like WXGetAccessToken, on the same calling thread.
            HttpResponse response = get_access_token_httpClient.execute(getMethod);

            if (response.getStatusLine().getStatusCode() == 200) {
                InputStream is = response.getEntity().getContent();
                StringBuffer sb = new StringBuffer();
                try {
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(is));
                    String str;
                    while ((str = br.readLine()) != null) {
                        sb.append(str);
                    }
                } finally {
                    is.close();
                }
                String josn = sb.toString();
                JSONObject json1 = new JSONObject(josn);

                // All three keys must be present; a missing one throws JSONException before
                // WXBindLogin is reached, so the bind request is sent only with a complete
                // profile.
                openid = (String) json1.get("openid");
                nickname = (String) json1.get("nickname");
                headimgurl = (String) json1.get("headimgurl");
                WXBindLogin();

            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信登录 使用openid绑定登录，获取user信息
     */
    public void WXBindLogin() {
        // Reads the openid stored by WXGetUserInfo; if called on its own before that, the field is
        // still "".
        String openId = openid;
        BindLoginRQ bindLoginRQ = new BindLoginRQ();
        // The bind type and app type are sent as fixed string values.
        bindLoginRQ.setBindLoginType("1");
        bindLoginRQ.setBindLoginId(openId);
        bindLoginRQ.setLoginType("android");
        bindLoginRQ.setAppType("1");
        // Language comes from stored preferences here rather than from the device locale used in
        // login().
        bindLoginRQ.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        bindLoginRQ.setVersionNum(PackageUtil.getVersionName());

        //发送数据
        HttpRequestEntity<BindLoginRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(bindLoginRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Same threading and lifecycle binding as login(), but this path never calls showLoading,
        // so no showSuccess is needed in the callbacks.
        HissApplication.getApi().getBindLogin(httpRequestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().<HttpResponseEntity<MobileDevicesUserLoginRS>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<MobileDevicesUserLoginRS>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<MobileDevicesUserLoginRS> httpResponseEntity) {

                        if (httpResponseEntity.getType().equals("success")) {
                            // The loginName field may be unset on this path; it is overwritten
                            // below with the server's login name. The stored password is set to ""
                            // because this login has no password.
                            SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_LOGINNAME", loginName);
                            SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_PASSWORD", "");
                            // Same reset-then-save sequence as login(), in the same order.
                            HissDbManager.deleteDao(getRxAppCompatActivity());


                            //保存用户数据
                            //保存用户信息
                            UserBean user = httpResponseEntity.getData().getUser();//用户信息
                            SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_USERID", user.getUserId());
                            SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_LOGINNAME", user.getLoginName());
                            HissUserDaoHelper.insert(getRxAppCompatActivity(), user);

                            //保存广告分组信息
                            List<AdvertisingGroup> advertisingList = httpResponseEntity.getData().getAdvertisingList();
                            for (int i1 = 0; i1 < advertisingList.size(); i1++) {
                                HissDbManager.getDaoSession(getRxAppCompatActivity()).getAdvertisingGroupDao().insertOrReplace(advertisingList.get(i1));
                            }

                            //分组信息
                            List<GroupBean> group = httpResponseEntity.getData().getGroup();
                            for (int i = 0; i < group.size(); i++) {
                                HissGroupDaoHelper.insert(getRxAppCompatActivity(), group.get(i));
                                //插入所有设备
                                List<GroupDeviceBean> groupDevice = group.get(i).getGroupDevice();
                                for (int j = 0; j < groupDevice.size(); j++) {
                                    HissDeviceDaoHelper.insert(getRxAppCompatActivity(), groupDevice.get(j));
                                }
                            }

                            SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", "");

                            loginView.onLoginClick();
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext().getApplicationContext(), httpResponseEntity.getMessage());
                        } else {
                            // An unbound WeChat account hands the fetched profile to the view for
                            // registration; unlike login(), no failure message is shown in this
                            // branch.
                            if (httpResponseEntity.getMessage().equals("NOTBIND")) {
                                loginView.enterWXRegister(openid, nickname, headimgurl);
                            }

                            if (httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                        }
                    }
                });
    }

    /**
     * 获取萤石云实时视频的accesskey
     */
    public void getYSAccessToken() {
        // Supplies the idle-connection count and keep-alive duration for the connection pool.
        HissServerConfig hissServerConfig = new HissServerConfig();

        // Connect, read and write each time out after 30 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectionPool(getConnectionPool(hissServerConfig))
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();
        // The base URL can be replaced through the "ys.url" system property; the reply is
        // delivered untyped, as Object.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .client(okHttpClient)
                .baseUrl(System.getProperty("ys.url", "https://open.ys7.com/api/lapp/token/"))
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // Uses the same threading and destroy binding as login().
        apiService.getYSCamera("YOUR_YS7_APP_KEY","YOUR_YS7_APP_SECRET")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; EZOpenSDK keeps whatever token it already had.
                        KLog.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        KLog.e(TAG, o.toString());

                        // The reply's string form is parsed as JSON, and an empty string is
                        // skipped.
                        if (!TextUtils.isEmpty(o.toString())){
                            try {
                                JSONObject jsonObject = new JSONObject(o.toString());
                                // The token is passed to EZOpenSDK only when "code" equals the
                                // string "200"; a missing key throws JSONException, which the
                                // catch below logs.
                                if (jsonObject.getString("code").equals("200")){
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    String accessToken = data.getString("accessToken");
                                    data.getString("expireTime");

                                    EZOpenSDK.getInstance().setAccessToken(accessToken);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * The keep-alive value is interpreted in minutes; for example a configured 5 keeps idle
     * connections for 5 minutes.
     */
    private static ConnectionPool getConnectionPool(ServerConfig serverConfig){
        return new ConnectionPool(serverConfig.getMaxIdelConnections(), serverConfig.getKeepAliveDuration(), TimeUnit.MINUTES);
    }



}
