// Stand-in for the WaveLoadingView library's WaveLoadingView: a circle filled from the bottom up to the
// progress (0 to 100) under a wavy top edge, with a title in its centre.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private int progress;
    private String centerTitle = "";

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        // Custom XML attributes are ignored in this stub, unlike the library, where they set the
        // shape, colours, progress and titles.
        super(context, attrs);
    }

    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle == null ? "" : centerTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
        canvas.save();
        Path circle = new Path();
        circle.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xE3, 0xF2, 0xFD));
        canvas.drawPath(circle, paint);
        float level = h / 2 + r - 2 * r * progress / 100f;
        // The wave here stays still and is redrawn only on invalidate, unlike the library, which
        // animates it.
        wave.reset();
        wave.moveTo(0, level);
        for (float x = 0; x <= w; x += 4) {
            wave.lineTo(x, level + (float) Math.sin(x / w * 4 * Math.PI) * r / 12);
        }
        wave.lineTo(w, h);
        wave.lineTo(0, h);
        wave.close();
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawPath(wave, paint);
        canvas.restore();
        paint.setColor(Color.rgb(0x21, 0x21, 0x21));
        paint.setTextSize(r / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(centerTitle, w / 2, h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
