package com.galnelix.hiss.qrcode.zxing.integration.android;

import android.app.Activity;
import android.content.Intent;

/**
 * Request code and result extra shared by the capture screen and the screens that start it.
 */
public final class IntentIntegrator {
    public static final int REQUEST_CODE = 0x0000c0de;
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private IntentIntegrator() {
    }

    /**
     * Null when the result is not the capture screen's; otherwise a result whose contents are the
     * decoded text, or null when the scan was cancelled.
     */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) {
            return null;
        }
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new IntentResult(intent.getStringExtra(SCAN_RESULT));
        }
        return new IntentResult(null);
    }
}
