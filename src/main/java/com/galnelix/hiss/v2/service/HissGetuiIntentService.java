/*
 * Handles callbacks from the Getui push SDK. It saves the client id it is given to shared
 * preferences and turns pass-through message payloads into RxBus events, choosing the event tag
 * from the payload text. Subscribers elsewhere react to these tags. The other SDK callbacks have
 * empty bodies.
 */
package com.galnelix.hiss.v2.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

public class HissGetuiIntentService extends GTIntentService {

    private String TAG = "wxx";

    public HissGetuiIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // 保存推送的 clientid
        SPUtils.getInstance().setValue(getApplicationContext(), "HISS_CLIENTID", clientid);

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        // Decodes the payload bytes with the platform default charset.
        String str = new String(msg.getPayload());
        Log.e(TAG, "透传的消息=======" + str);
        // 将收到的消息RxBus发送出去
        //退出登录
        if (str.equals("logout")) {
            RxBus.get().post("APP_LOGOUT", new String(str).toString());
        } else if (str.equals("update_box")) {
            // Posts an empty string, so subscribers get the signal but not the payload.
            RxBus.get().post("REFRESH_MAIN_DATA", new String());
        } else if (str.startsWith("doubleMode")) {
            // Forwards the whole payload, prefix included; for example, doubleMode:1 is posted as
            // it is under DOUBLE_MODE.
            RxBus.get().post("DOUBLE_MODE", new String(str).toString());
        } else if (str.startsWith("Message")) {
            RxBus.get().post("DEVICE_SHARE", new String(str).toString());
        }else{
            // Any payload that matches no rule triggers two events: first a refresh, then
            // GT_DEVICE_STATE carrying the full payload.
            RxBus.get().post("REFRESH_MAIN_DATA", new String());
            RxBus.get().post("GT_DEVICE_STATE", new String(str).toString());
        }

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }
}
