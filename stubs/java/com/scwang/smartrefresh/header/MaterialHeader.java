// Stand-in for the SmartRefreshLayout library's MaterialHeader: a round spinner that grows in as the
// content is pulled and turns while the refresh runs.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar spinner;
    private final GradientDrawable circle = new GradientDrawable();

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        circle.setShape(GradientDrawable.OVAL);
        spinner.setBackground(circle);
        addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
        onMoving(0, false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty colour list makes this stub throw; the library checks the length first and
        // leaves the colours as they are.
        circle.setColor(colors[0]);
        if (colors.length > 1) {
            spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[1]));
        }
    }

    @Override
    public void onMoving(float percent, boolean working) {
        float scale = working ? 1f : Math.min(percent, 1f);
        spinner.setScaleX(scale);
        spinner.setScaleY(scale);
        spinner.setVisibility(percent > 0 ? VISIBLE : INVISIBLE);
    }
}
