package com.galnelix.hiss.qrcode.barcodescanner.camera;

import android.graphics.Rect;

import com.galnelix.hiss.qrcode.barcodescanner.Size;

/**
 * How a preview of one size is scored against, and scaled into, a view finder of another size.
 */
public abstract class PreviewScalingStrategy {

    /**
     * Higher is a better match of size to viewfinderSize; 0 means unusable.
     */
    protected abstract float getScore(Size size, Size viewfinderSize);

    /**
     * The rectangle, in view finder coordinates, that the preview is drawn into.
     */
    public abstract Rect scalePreview(Size previewSize, Size viewfinderSize);
}
