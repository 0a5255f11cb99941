/*
 * Handles the intents WeChat sends back to the app. On create and on each new intent, the WeChat
 * API parses the intent and calls onReq or onResp, and each of those closes the screen. An intent
 * the API cannot handle closes the screen at once.
 */
package com.galnelix.hiss.v2.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galnelix.hiss.v2.global.Constants;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answer to the login request and hands a granted auth code to the login screen
 * as the WX_LOGIN_RESPONSE event; a refused or cancelled login just closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The type check comes first, so the cast to SendAuth.Resp only runs on auth
            // responses; only a successful one posts its code as the event content, and any other
            // response just reaches finish.
            RxBus.get().post(Constants.WX_LOGIN_RESPONSE, ((SendAuth.Resp) baseResp).code);
        }
        finish();
    }
}
