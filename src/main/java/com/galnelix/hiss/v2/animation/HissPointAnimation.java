/*
 * Each frame builds a Y-axis rotation of 360 degrees times the interpolated time with a graphics
 * Camera, over 300 ms, pivoting on the view's centre.
 */
package com.galnelix.hiss.v2.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The sign-in coin spinning a full turn about its vertical axis.
 */
public class HissPointAnimation extends Animation {
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public HissPointAnimation() {
        setDuration(300);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Camera rotates about the origin, so pre shifts the centre there and post shifts it back;
        // without both the view would swing about its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
