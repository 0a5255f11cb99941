package com.galnelix.hiss.v2.utils;

import android.app.Activity;
import android.content.Intent;

import com.galnelix.hiss.qrcode.barcodescanner.CaptureActivity;
import com.galnelix.hiss.qrcode.zxing.integration.android.IntentIntegrator;

/**
 * Starts the QR capture screen for a result; the caller reads it with
 * IntentIntegrator.parseActivityResult.
 */
public class ZxingUtils {
    private static final ZxingUtils instance = new ZxingUtils();

    public static ZxingUtils getInstance() {
        return instance;
    }

    /**
     * type is handed on to the typed-number screen: "failure" when the number goes back to the
     * fault report, "" when the device is looked up.
     */
    public void startZxing(String type, Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);
    }
}
