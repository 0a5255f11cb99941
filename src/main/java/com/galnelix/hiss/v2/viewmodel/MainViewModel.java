/*
 * Main-screen view model: it loads the signed-in user's data from the server into the local
 * database, handles QR-scanned devices, sends the one-key alarm, registers scanned cameras,
 * fetches the camera SDK access token and uploads the user's location. Each request reads the user
 * id, client token and language from SPUtils, runs on the io scheduler, delivers its result on the
 * main thread, and is bound to the activity until DESTROY. Every result, whether success, failure
 * message or error, goes back to the MainView passed to the constructor, or out as RxBus events.
 * scanResult stores camera fields that a later addYSCamera call sends, so the two must run in that
 * order.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.google.gson.GsonBuilder;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.videogo.openapi.EZOpenSDK;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.bean.recyclerbean.DrawerBean;
import com.galnelix.hiss.v2.config.HissServerConfig;
import com.galnelix.hiss.v2.dao.AdvertisingGroupDao;
import com.galnelix.hiss.v2.dao.HissDeviceDaoHelper;
import com.galnelix.hiss.v2.dao.HissGroupDaoHelper;
import com.galnelix.hiss.v2.dao.HissUserDaoHelper;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.ApiService;
import com.galnelix.hiss.v2.http.request.AddYsDeviceRQ;
import com.galnelix.hiss.v2.http.request.ContactListRQ;
import com.galnelix.hiss.v2.http.request.FindDeviceDetailByDeviceNoRQ;
import com.galnelix.hiss.v2.http.request.MainPageAdRs;
import com.galnelix.hiss.v2.http.request.MobileDevicesUserPushRQ;
import com.galnelix.hiss.v2.http.request.SaveAkeyAlarmRQ;
import com.galnelix.hiss.v2.http.request.SaveUserLocationRQ;
import com.galnelix.hiss.v2.http.rseponse.AddYsDeviceRS;
import com.galnelix.hiss.v2.http.rseponse.ContactListRS;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.http.rseponse.MobileDevicesUserPushRS;
import com.galnelix.hiss.v2.utils.PackageUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.config.ServerConfig;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MainViewModel extends BaseActivityViewModel{
    /**
     * Receives every UI callback from this class, including loading state, list refresh, scan
     * results and click forwarding, so it must be non-null before any handler or request runs.
     */
    private MainView mainView;
    private ArrayList<MainPageAdRs> mAdData = new ArrayList<>();
    private ArrayList<DrawerBean> mDrawerData=new ArrayList<>();
    /**
     * Null until refreshData gets a success response, which overwrites all three from the payload;
     * the plain setters below do not notify bindings.
     */
    private String fileUrl, version, productGuideUrl;
    /**
     * Set by setUserData, including from refreshData, and read by getUsername to pick the
     * displayed name.
     */
    private UserBean user;
    //萤石摄像头扫描结果
    String company = "",deviceNum = "",verificationCode = "",modelNumber="";

    /**
     * Reads from the user set by setUserData, not from the username field, so setUserData must run
     * before this is bound. It uses the nickname when that is non-empty, otherwise the login name;
     * with no stored user it reads the username field.
     */
    public String getUsername() {
        return user == null ? username : TextUtils.isEmpty(user.getUserNickname()) ? user.getLoginName() : user.getUserNickname();
    }

    /**
     * The notify is what makes bound views call getUsername again; the value they show comes from
     * the stored user when one is set, so the argument only shows while user is null.
     */
    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    /**
     * The data binding annotation processor generates the BR.username id that setUsername notifies
     * on.
     */
    @Bindable
    private String username;

    /**
     * These accessors expose the values captured on the last successful refresh, for example to
     * the MainView when it opens the file or product guide links.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getProductGuideUrl() {
        return productGuideUrl;
    }

    public void setProductGuideUrl(String productGuideUrl) {
        this.productGuideUrl = productGuideUrl;
    }

    /**
     * Click handlers take a View so data binding layouts can call them directly, and each one
     * forwards to the matching MainView method.
     */
    public void onToolbarRightImageClick(View view) {
        mainView.onToolbarRightImageClick();
    }

    public void onToolbarLeftHeadClick(View view) {
        mainView.onToolbarLeftHeadClick();
    }

    public MainViewModel(MainView mainView) {
        this.mainView = mainView;
    }

    /**
     * Only stores the user and fires no property change, so a caller that wants the name redrawn
     * must also call setUsername, as the success path of refreshData does.
     */
    public void setUserData(UserBean user) {
        this.user = user;
    }

    public void onPersonalClick(View view) {
        mainView.onPersonalClick();
    }

    public void onGroupClick(View view) {
        mainView.onGroupClick();
    }

    public void onSettingClick(View view) {
        mainView.onSettingClick();
    }

    public void onFailureReportClick(View view) {
        mainView.onFailureReportClick();
    }

    /**
     * Fetches the user's full data set in one request; on success it clears and refills the local
     * user, advertising, group and device tables, then asks the view to redraw. Errors show a
     * network toast and post MAINREFRESH.
     */
    public void refreshData() {
        try {
            MobileDevicesUserPushRQ mobileDevicesUserPushRQ = new MobileDevicesUserPushRQ();
            mobileDevicesUserPushRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            // Picks the body language from the device locale's country, case-insensitively: a
            // zh_CN locale gives "cn", while zh_TW or en_US give "en". The envelope language below
            // comes from the stored HISS_LANGUAGE preference instead.
            if (getRxAppCompatActivity().getResources().getConfiguration().locale.getCountry().equalsIgnoreCase("cn")) {
                mobileDevicesUserPushRQ.setLanguage("cn");
            } else {
                mobileDevicesUserPushRQ.setLanguage("en");
            }
            mobileDevicesUserPushRQ.setVersionNum(PackageUtil.getVersionName());
            mobileDevicesUserPushRQ.setLoginType("android");
            // App type "1" is the same value addYSCamera sends.
            mobileDevicesUserPushRQ.setAppType("1");
            HttpRequestEntity<MobileDevicesUserPushRQ> httpRequestEntity = new HttpRequestEntity<>();
            // The envelope token is the stored HISS_CLIENTID, with an empty string when none is
            // stored; every request in this class builds its envelope the same way.
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            httpRequestEntity.setData(mobileDevicesUserPushRQ);
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            // subscribeOn moves the network call to the io scheduler and observeOn delivers
            // callbacks on the main thread; bindUntilEvent(DESTROY) unsubscribes when the activity
            // is destroyed, so no callback touches a dead view.
            HissApplication.getApi()
                    .getMobileDevicesUserPush(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<MobileDevicesUserPushRS>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clears the loading state even on failure, because the view is
                            // otherwise left showing progress.
                            mainView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                            // Tells RxBus subscribers of MAINREFRESH that this refresh ended
                            // without data.
                            RxBus.get().post("MAINREFRESH", new String());
                        }

                        @Override
                        public void onNext(HttpResponseEntity<MobileDevicesUserPushRS> httpResponseEntity) {
                            // Any exception in this handler is printed and passed to onError,
                            // which shows a toast and posts MAINREFRESH.
                            try {
                                mainView.showSuccess();
                                if (httpResponseEntity.getType().equals("success")) {
                                    // Runs before any insert, so the inserts below repopulate
                                    // whatever it clears; moving it later would wipe the fresh
                                    // data.
                                    HissDbManager.deleteDao(getRxAppCompatActivity());
                                    UserBean user = httpResponseEntity.getData().getUser();
                                    setUserData(user);
                                    // Triggers rebinding of the name; getUsername then shows the
                                    // nickname, or the login name when the nickname is empty.
                                    setUsername(user.getUserNickname());
                                    // Replaces the stored user id with the server's, which later
                                    // requests read as their HISS_USERID.
                                    SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_USERID", user.getUserId());
                                    HissUserDaoHelper.insert(getRxAppCompatActivity(), user);
                                    List<AdvertisingGroup> advertisingList = httpResponseEntity.getData().getAdvertisingList();
                                    // insertOrReplace lets an advertising group that comes back
                                    // with the same key overwrite the row instead of failing, and
                                    // setAdvertising later reads the COMMON group from these rows.
                                    for (int j = 0; j < advertisingList.size(); j++) {
                                        HissDbManager.getDaoSession(getRxAppCompatActivity()).getAdvertisingGroupDao().insertOrReplace(advertisingList.get(j));
                                    }

                                    // Groups are inserted first, then each group's own devices. An
                                    // empty group list leaves no groups or devices, since the
                                    // tables were cleared above.
                                    List<GroupBean> group = httpResponseEntity.getData().getGroup();
                                    for (int i = 0; i < group.size(); i++) {
                                        HissGroupDaoHelper.insert(getRxAppCompatActivity(), group.get(i));
                                        List<GroupDeviceBean> groupDevice = group.get(i).getGroupDevice();
                                        for (int j = 0; j < groupDevice.size(); j++) {
                                            HissDeviceDaoHelper.insert(getRxAppCompatActivity(), groupDevice.get(j));
                                        }
                                    }
                                    fileUrl = httpResponseEntity.getData().getFileUrl();
                                    version = httpResponseEntity.getData().getVersion();
                                    productGuideUrl = httpResponseEntity.getData().getProductGuideUrl();
                                    // Called last so the view's list reload sees the completed
                                    // database writes and the new URL and version fields.
                                    mainView.refreshList();
                                } else {
                                    // Only the exact logout message text posts APP_LOGOUT; any
                                    // other failure message is dropped here without a toast.
                                    if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                        RxBus.get().post("APP_LOGOUT", new String());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onError(e);
                            }
                        }


                    });
        } catch (Exception e) {
            // Exceptions while building the request are only printed: no request is sent and the
            // view gets no callback.
            e.printStackTrace();
        }
    }

    /**
     * Parses a scan split on carriage returns. For "A\rB\rC\rD" there are four parts, so company
     * becomes A, deviceNum "YS01B", verificationCode C and modelNumber D, and the lookup uses
     * "YS01B". Three or fewer parts send the whole raw string and leave the camera fields
     * unchanged; parts after the fourth are ignored.
     */
    public void scanResult(String result) {
        String[] split = result.split("\r");
        KLog.e(TAG, split.length+"");
        if (split.length>3){
            company = split[0];
            deviceNum = "YS01"+split[1];
            verificationCode = split[2];
            modelNumber = split[3];
            getDeviceData(deviceNum);
        }else {
            getDeviceData(result);
        }
    }

    public void getDeviceData(String result) {
        // Stored on the application object as well as sent, so other screens can read the last
        // looked-up device number.
        HissApplication.deviceNum = result;
        FindDeviceDetailByDeviceNoRQ findDeviceDetailByDeviceNoRQ = new FindDeviceDetailByDeviceNoRQ();
        findDeviceDetailByDeviceNoRQ.setNum(result);
        HttpRequestEntity<FindDeviceDetailByDeviceNoRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(findDeviceDetailByDeviceNoRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Every path below calls showSuccess, which clears this loading state.
        mainView.showLoading();
        HissApplication.getApi()
                .getFindDeviceDetailByDeviceNo(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<FindDeviceDetailByDeviceNoRS> httpResponseEntity) {
                        mainView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            FindDeviceDetailByDeviceNoRS deviceData = httpResponseEntity.getData();
                            // The view receives the device detail and decides what to open.
                            mainView.onScanSuccess(deviceData);
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                RxBus.get().post("APP_LOGOUT", new String());
                            }  else if (httpResponseEntity.getMessage().equals("CAMERANOTADD")) {
                                mainView.requstAddYSCamera();
                            } else {
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * One-key alarm: logs a "sos" analytics event, fetches the user's type "2" contact list, and
     * sends the alarm only when that list is non-empty; otherwise it hands off to the view's own
     * onCallPliceClick.
     */
    public void onCallPliceClick() {
        MobclickAgent.onEvent(getRxAppCompatActivity(), "sos");
        ContactListRQ contactListRQ = new ContactListRQ();
        contactListRQ.setType("2");
        contactListRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        HttpRequestEntity<ContactListRQ> httpRequestEntityContact = new HttpRequestEntity<>();
        httpRequestEntityContact.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntityContact.setData(contactListRQ);
        httpRequestEntityContact.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntityContact.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        HissApplication.getApi()
                .getContactList(httpRequestEntityContact)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(new Func1<HttpResponseEntity<List<ContactListRS>>, Observable<HttpResponseEntity>>() {
                    @Override
                    public Observable<HttpResponseEntity> call(HttpResponseEntity<List<ContactListRS>> listHttpResponseEntity) {
                        List<ContactListRS> data = listHttpResponseEntity.getData();
                        Observable<HttpResponseEntity> observable = null;
                        // The size check decides between sending the alarm and the view callback;
                        // a null data list would throw here and reach onError as a network toast.
                        if (data.size() > 0) {
                            SaveAkeyAlarmRQ saveAkeyAlarmRQ = new SaveAkeyAlarmRQ();
                            saveAkeyAlarmRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                            saveAkeyAlarmRQ.setMsg(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                            HttpRequestEntity<SaveAkeyAlarmRQ> saveAkeyAlarmRQHttpRequestEntity = new HttpRequestEntity<>();
                            saveAkeyAlarmRQHttpRequestEntity.setData(saveAkeyAlarmRQ);
                            saveAkeyAlarmRQHttpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
                            saveAkeyAlarmRQHttpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                            saveAkeyAlarmRQHttpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
                            observable = HissApplication.getApi()
                                    .getSaveAkeyAlarm(saveAkeyAlarmRQHttpRequestEntity)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io());
                        } else {
                            mainView.onCallPliceClick();
                            // No contacts: nothing to send
                            observable = Observable.empty();
                        }
                        return observable;
                    }
                })
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        mainView.showSuccess();
                        // Both success and failure toast the server's message; a logout failure
                        // also posts APP_LOGOUT before its toast.
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                RxBus.get().post("APP_LOGOUT", new String());
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });

    }

    public void onTitleClick(View view) {
        mainView.onTitleClick();
    }
    public void onRlClick(View view) {

    }
    /**
     * 设置广告
     */
    public void setAdvertising() {
        // Builds the banner list only from the COMMON advertising group saved by refreshData. With
        // no such row, the view gets an empty list instead of null.
        ArrayList<AdvertisingItem> advertisingItems=new ArrayList<>();
        AdvertisingGroup common = HissDbManager.getDaoSession(getRxAppCompatActivity()).getAdvertisingGroupDao().queryBuilder().where(AdvertisingGroupDao.Properties.Type.eq("COMMON")).unique();
        if (common != null) {
            ArrayList<AdvertisingItem> commonList = common.getList();
            advertisingItems.addAll(commonList);
        }
        mainView.setAdvertisingData(advertisingItems);
    }

    /**
     * Registers the camera from the last scanResult fields. On success it repeats the device
     * lookup for the same number, so the view ends up in onScanSuccess as after a normal scan.
     */
    public void addYSCamera() {
        AddYsDeviceRQ addYsDeviceRQ = new AddYsDeviceRQ();
        addYsDeviceRQ.setDeviceNum(deviceNum);
        addYsDeviceRQ.setModelNumber(modelNumber);
        addYsDeviceRQ.setVerificationCode(verificationCode);
        addYsDeviceRQ.setAppType("1");
        HttpRequestEntity<AddYsDeviceRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(addYsDeviceRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        mainView.showLoading();
        HissApplication.getApi()
                .getAddYsDevice(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<AddYsDeviceRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<AddYsDeviceRS> httpResponseEntity) {
                        mainView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")){
                            // Uses the field deviceNum, carrying the "YS01" prefix that scanResult
                            // added, not the raw scan text.
                            getDeviceData(deviceNum);
                        }else{
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                RxBus.get().post("APP_LOGOUT", new String());
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches a camera SDK access token through a separate Retrofit client, not
     * HissApplication.getApi(), so it can use its own base URL (the "ys.url" system property
     * overrides the default) and 30-second connect, read and write timeouts.
     */
    public void getYSAccessToken() {
        ServerConfig serverConfig = new HissServerConfig();
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectionPool(getConnectionPool(serverConfig))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();


        final Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .client(okHttpClient)
                .baseUrl(System.getProperty("ys.url", "https://open.ys7.com/api/lapp/token/"))
                .build();
        final ApiService projectApis = retrofit.create(ApiService.class);
        projectApis
                .getYSCamera("YOUR_YS_APP_KEY","YOUR_YS_APP_SECRET")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(TAG,e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // Parses the response's string form as JSON and acts only when code is
                        // "200"; it then hands accessToken to EZOpenSDK. Any other code, an empty
                        // string or a JSON error leaves the SDK token unchanged.
                        if (!TextUtils.isEmpty(o.toString())) {
                            try {
                                JSONObject jsonObject = new JSONObject(o.toString());
                                String code = jsonObject.getString("code");
                                if (code.equals("200")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    String accessToken = data.getString("accessToken");
                                    String expireTime = data.getString("expireTime");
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
     * Builds the pool from the server config, with the keep-alive read in minutes: a config of 5
     * idle connections and a duration of 5 keeps up to five idle connections for five minutes
     * each.
     */
    private static ConnectionPool getConnectionPool(ServerConfig serverConfig) {
        return new ConnectionPool(
                serverConfig.getMaxIdelConnections(),
                serverConfig.getKeepAliveDuration(),
                TimeUnit.MINUTES
        );
    }

    /**
     * Uploads the user's location. A null location still sends a request carrying only the user
     * id; otherwise the address, city, country, province and coordinates are copied from the AMap
     * fix.
     */
    public void saveUserLocation(AMapLocation amapLocation) {
        SaveUserLocationRQ saveUserLocationRQ = new SaveUserLocationRQ();
        if (amapLocation == null){
            saveUserLocationRQ.setId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        }else {
            saveUserLocationRQ.setAddress(amapLocation.getAddress());
            saveUserLocationRQ.setCity(amapLocation.getCity());
            saveUserLocationRQ.setCountry(amapLocation.getCountry());
            saveUserLocationRQ.setId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            saveUserLocationRQ.setLatitude(amapLocation.getLatitude());
            saveUserLocationRQ.setLongitude(amapLocation.getLongitude());
            saveUserLocationRQ.setProvice(amapLocation.getProvince());
        }
        HttpRequestEntity<SaveUserLocationRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(saveUserLocationRQ);
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        // Fire-and-forget: there is no loading state, the response is ignored, and errors are only
        // logged.
        HissApplication.getApi()
                .getSaveUserLocation(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                    }
                });
    }
}
