package com.galnelix.hiss.qrcode.barcodescanner;

/**
 * A width and height in pixels, as the scaling strategies compare them.
 */
public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
