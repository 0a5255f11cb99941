/*
 * Draws a circular progress ring, in three passes per draw, with a percentage label in the centre.
 * Progress is held in degrees of sweep, not percent. onMeasure caches the view size that each
 * drawing step reads, and onDraw stores the canvas in a field for the three helpers. The helpers
 * must run in the order circle, arc, text, because they share one Paint.
 */
package com.galnelix.hiss.v2.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.galnelix.hiss.v2.R;

public class CircleProgressBar extends View {
    private Paint mPaint = new Paint();
    private int totalWidth;
    private int totalHeight;
    /**
     * 环形半径 Circle radius
     */
    private int radius;
    /**
     * 进度 Progress
     */
    private float progress = 0;
    /**
     * 环形和扇形的半径 Circular and sector radius
     */
    private int progressRadius = 15;
    /**
     * 绘制开始角度 Draw start angle
     */
    private int startAngle = 270;
    //画布
    private Canvas canvas;

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invalidate();
    }

    //设置进度 Set the progress
    public void setProgress(float progress) {
        // The value is a sweep angle in degrees: 360 draws a full ring and shows 100%. setProgress
        // does no clamping.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helpers draw on this stored canvas, so they are only valid during onDraw.
        this.canvas = canvas;
        drawCircle();
        drawArc();
        drawText();
    }

    /**
     * Resets the paint first, which clears the stroke style left by the ring passes. The label is
     * the degrees divided by 3.6 and rounded. For example, 180 gives 50 and shows "50%". The
     * label's baseline sits at the vertical centre.
     */
    private void drawText() {
        mPaint.reset();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(60);
        mPaint.setColor(getResources().getColor(R.color.text_black));
        canvas.drawText(String.valueOf(Math.round(progress / 3.6)) + "%", totalWidth / 2, totalHeight / 2, mPaint);
    }

    private void drawArc() {
        // Reuses the stroke style and anti-aliasing set in drawCircle, since the paint is not
        // reset in between.
        mPaint.setColor(getResources().getColor(R.color.text_blue));
        mPaint.setStrokeWidth(progressRadius);
        // Insets the arc's bounds by progressRadius on every side so the 15-pixel stroke stays
        // inside the view.
        RectF rect = new RectF(progressRadius, progressRadius, totalWidth - progressRadius, totalHeight - progressRadius);
        // Android measures angles clockwise from three o'clock, so 270 starts the sweep at twelve
        // o'clock. The arc is drawn without the centre (useCenter false).
        canvas.drawArc(rect, startAngle, progress, false, mPaint);
    }

    private void drawCircle() {
        mPaint.setColor(getResources().getColor(R.color.progress_bgcolor));
        mPaint.setAntiAlias(true);
        // The background ring uses a quarter of the progress stroke width. Integer division makes
        // it 3 for the default 15.
        mPaint.setStrokeWidth(progressRadius / 4);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // The ring's radius comes from the height alone. It lines up with the arc only when the
        // view is square.
        canvas.drawCircle(totalWidth / 2, totalHeight / 2, totalHeight / 2 - progressRadius, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These cached sizes are what the drawing helpers read, so onDraw relies on a prior
        // measure pass.
        totalWidth = this.getMeasuredWidth();
        totalHeight = this.getMeasuredHeight();
        radius = totalHeight / 2;
    }
}
