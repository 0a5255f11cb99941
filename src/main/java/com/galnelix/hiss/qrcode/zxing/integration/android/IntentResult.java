package com.galnelix.hiss.qrcode.zxing.integration.android;

/**
 * The outcome of a scan: the decoded text, or null when nothing was decoded.
 */
public final class IntentResult {
    private final String contents;

    IntentResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}
