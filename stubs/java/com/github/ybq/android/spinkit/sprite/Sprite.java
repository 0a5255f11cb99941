// Stand-in for the SpinKit library's Sprite: a drawable of dots on a circle whose bright dot goes round.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Unlike the library, where Sprite is abstract and each Style has its own subclass with its own
 * animation, this stub draws every style as a ring of dots, or one pulsing dot for a count of 1.
 */
public class Sprite extends Drawable implements Animatable {
    private final int dots;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private int alpha = 255;
    private float phase;

    public Sprite(int dots) {
        this.dots = dots;
        paint.setColor(Color.WHITE);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        float dot = dots == 1 ? r * (0.4f + 0.6f * phase) : r / 5f;
        for (int i = 0; i < dots; i++) {
            double angle = 2 * Math.PI * i / dots - Math.PI / 2;
            float lag = (phase - (float) i / dots + 1f) % 1f;
            paint.setAlpha((int) (alpha * (dots == 1 ? 1f - phase : 1f - lag * 0.8f)));
            float d = dots == 1 ? 0 : r - dot;
            canvas.drawCircle(b.exactCenterX() + (float) (d * Math.cos(angle)),
                    b.exactCenterY() + (float) (d * Math.sin(angle)), dot, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
