/*
 * Scores candidate preview sizes against the viewfinder by size closeness and aspect-ratio match,
 * then stretches the preview over the whole viewfinder.
 */
package com.galnelix.hiss.qrcode.barcodescanner.camera;

import android.graphics.Rect;

import com.galnelix.hiss.qrcode.barcodescanner.Size;

/**
 * Permissive strategy. Distorts the preview in both axis compared to the data, to try to fill the
 * view finder.
 *
 */
public class FitXYStrategy extends PreviewScalingStrategy {
    private static final String TAG = FitXYStrategy.class.getSimpleName();

    /**
     * Folds ratios below 1 into their reciprocal, so 0.5 and 2 count as equally far from 1.
     */
    private static float absRatio(float ratio) {
        return ratio < 1.0f ? 1.0f / ratio : ratio;
    }

    @Override
    protected float getScore(Size size, Size viewfinderSize) {
        if (size.width <= 0 || size.height <= 0) {
            return 0f;
        }

        // A 1280x720 preview in a 640x360 viewfinder gives 1/2/2 = 0.25.
        float scorePreview = 1.0f / absRatio(size.width * 1.0f / viewfinderSize.width) / absRatio(size.height * 1.0f / viewfinderSize.height);

        float scorePicture = absRatio(size.width * 1.0f / size.height / (viewfinderSize.width * 1.0f / viewfinderSize.height));
        // Cubing penalizes aspect mismatch more steeply than size mismatch.
        scorePicture = 1.0f / scorePicture / scorePicture / scorePicture;

        float score = scorePreview * scorePicture;
        return score;
    }

    @Override
    public Rect scalePreview(Size previewSize, Size viewfinderSize) {
        // Ignores previewSize.
        return new Rect(0, 0, viewfinderSize.width, viewfinderSize.height);
    }
}
