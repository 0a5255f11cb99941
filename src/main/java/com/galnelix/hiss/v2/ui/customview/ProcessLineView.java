/*
 * Draws a rounded horizontal progress bar: a white pill-shaped track with a blue pill on top whose
 * length follows progress as a percentage. onMeasure derives the track length from the measured
 * size, and setProgress stores the value and invalidates. onDraw keeps the Canvas in a field so
 * the drawing helpers, which share one Paint, can draw on it during that pass.
 */
package com.galnelix.hiss.v2.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.galnelix.hiss.v2.R;

/**
 * 进度条
 */
public class ProcessLineView extends View {

    private Paint mPaint = new Paint();
    private Canvas canvas;
    /**
     * Read as a percent and not clamped, so values above 100 stretch the blue part past the white
     * track.
     */
    private int progress = 0;
    private int totalWidth;
    private int totalHeight;

    public ProcessLineView(Context context) {
        super(context);
    }

    public ProcessLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProcessLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helpers read this field, so they work only when called from inside onDraw; the
        // background goes first so the blue bar paints over it.
        this.canvas = canvas;
        // 画上背景
        drawBackground();
        // 画上进度条
        drawline();
    }

    private void drawBackground() {
        mPaint.setColor(getResources().getColor(R.color.white));
        mPaint.setAntiAlias(true);    // 设置画笔的抗锯齿效果
        mPaint.setDither(true);
        // 画布左侧
        canvas.drawCircle(totalHeight / 2, totalHeight / 2, totalHeight / 2, mPaint);
        mPaint.setColor(getResources().getColor(R.color.white));
        mPaint.setAntiAlias(true);    // 设置画笔的抗锯齿效果
        mPaint.setDither(true);
        // 画布中间
        canvas.drawRect(totalHeight / 2, 0, totalWidth + totalHeight / 2, totalHeight, mPaint);

        mPaint.setColor(getResources().getColor(R.color.white));
        mPaint.setAntiAlias(true);    // 设置画笔的抗锯齿效果
        mPaint.setDither(true);
        // 画布右侧
        canvas.drawCircle(totalHeight / 2 + totalWidth, totalHeight / 2, totalHeight / 2, mPaint);
    }

    private void drawText(){
        mPaint.reset();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(40);
        mPaint.setColor(getResources().getColor(R.color.text_black));
        canvas.drawText(String.valueOf(progress) + "%", (totalWidth + totalHeight) / 2, totalHeight/2+16, mPaint);
    }

    private void drawline(){
        mPaint.setColor(getResources().getColor(R.color.text_blue));
        mPaint.setAntiAlias(true);    // 设置画笔的抗锯齿效果
        mPaint.setDither(true);
        // 画布左侧
        canvas.drawCircle(totalHeight / 2, totalHeight / 2, totalHeight / 2, mPaint);
        mPaint.setColor(getResources().getColor(R.color.text_blue));
        mPaint.setAntiAlias(true);    // 设置画笔的抗锯齿效果
        mPaint.setDither(true);
        // 画布中间
        canvas.drawRect(totalHeight / 2, 0, totalWidth*progress/100 + totalHeight / 2, totalHeight, mPaint);

        mPaint.setColor(getResources().getColor(R.color.text_blue));
        mPaint.setAntiAlias(true);    // 设置画笔的抗锯齿效果
        mPaint.setDither(true);
        // 画布右侧
        canvas.drawCircle(totalHeight / 2 + totalWidth*progress/100, totalHeight / 2, totalHeight / 2, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Subtracting the height leaves half a height at each end for the round caps, so
        // totalWidth is only the straight part of the track.
        totalHeight = getMeasuredHeight();
        totalWidth = getMeasuredWidth() - totalHeight;
    }

}
