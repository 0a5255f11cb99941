// Stand-in for the camera SDK's EZOpenSDK, a plain stand-in for the camera cloud and its devices: every
// serial names an online camera with one channel; calls need the access token the app got from the
// camera cloud; a probe finds a device ready to add once a Wi-Fi setup of it has connected; the Wi-Fi
// setup reports its steps on the main looper (a network with no name times out).
package com.videogo.openapi;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EZOpenSDK {
    public static final int ERROR_NO_TOKEN = 10002;
    public static final int ERROR_NO_DEVICE = 20002;
    public static final int ERROR_VIDEO_LEVEL = 60000;
    /** One of the probe codes after which the app sends the user through the Wi-Fi setup. */
    public static final int ERROR_NOT_ON_NETWORK = 120023;
    private static EZOpenSDK instance;
    private static boolean p2p;

    private final Application application;
    private final String appKey;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Object configSteps = new Object();
    private final Map<String, EZConstants.EZVideoLevel> videoLevels = new ConcurrentHashMap<>();
    private final Map<String, String> models = new ConcurrentHashMap<>();
    private final Set<String> onNetwork = Collections.synchronizedSet(new HashSet<>());
    private volatile String accessToken;

    private EZOpenSDK(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
    }

    /** Streams here never go peer to peer; the setting is only kept. */
    public static void enableP2P(boolean enable) {
        p2p = enable;
    }

    public static boolean initLib(Application application, String appKey) {
        instance = new EZOpenSDK(application, appKey);
        return true;
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    boolean hasAccessToken() {
        return !TextUtils.isEmpty(accessToken);
    }

    private void check(String deviceSerial) throws BaseException {
        if (!hasAccessToken()) {
            throw new BaseException("no access token", ERROR_NO_TOKEN);
        }
        if (TextUtils.isEmpty(deviceSerial)) {
            throw new BaseException("no device serial", ERROR_NO_DEVICE);
        }
    }

    EZConstants.EZVideoLevel videoLevel(String deviceSerial) {
        EZConstants.EZVideoLevel level = videoLevels.get(deviceSerial);
        return level == null ? EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED : level;
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        check(deviceSerial);
        String model = models.get(deviceSerial);
        return new EZDeviceInfo(model == null ? "camera" : model, 1, new EZCameraInfo(1, videoLevel(deviceSerial)));
    }

    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        try {
            check(deviceSerial);
        } catch (BaseException e) {
            return new EZProbeDeviceInfoResult(e, new EZProbeDeviceInfo(2));
        }
        if (!TextUtils.isEmpty(deviceType)) {
            models.put(deviceSerial, deviceType);
        }
        if (!onNetwork.contains(deviceSerial)) {
            return new EZProbeDeviceInfoResult(new BaseException("device is not on the network", ERROR_NOT_ON_NETWORK),
                    new EZProbeDeviceInfo(2));
        }
        return new EZProbeDeviceInfoResult(null, new EZProbeDeviceInfo(1));
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        check(deviceSerial);
        EZConstants.EZVideoLevel[] levels = EZConstants.EZVideoLevel.values();
        if (videoLevel < 0 || videoLevel >= levels.length) {
            throw new BaseException("no video level " + videoLevel, ERROR_VIDEO_LEVEL);
        }
        videoLevels.put(deviceSerial, levels[videoLevel]);
        return true;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    /**
     * The device looks for the network, joins it (from then on a probe finds it) and registers with the
     * cloud, 0.5, 2 and 2.5 s after the call; without a network name it times out after 3 s.
     */
    public void startConfigWifi(Context context, String deviceSerial, String ssid, String password,
                                EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        stopConfigWiFi();
        if (TextUtils.isEmpty(ssid)) {
            step(3000, () -> callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.TIME_OUT));
            return;
        }
        step(500, () -> callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING));
        step(2000, () -> {
            onNetwork.add(deviceSerial);
            callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED);
        });
        step(2500, () -> callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED));
    }

    private void step(long delayMs, Runnable step) {
        main.postAtTime(step, configSteps, SystemClock.uptimeMillis() + delayMs);
    }

    public void stopConfigWiFi() {
        main.removeCallbacksAndMessages(configSteps);
    }
}
