// Stand-in for the SmartRefreshLayout library's ClassicsFooter: a line of text under the content that
// says whether releasing loads more, that more is loading, or that there is no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The library's ClassicsFooter also shows an arrow while it is being pulled; this stub shows only
 * the spinner, while working, and the text.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar spinner;
    private final TextView text;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(size, size));
        text = new TextView(context);
        addView(text);
        onMoving(0, false);
    }

    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            text.setTextColor(colors[1]);
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        onMoving(0, false);
    }

    @Override
    public void onMoving(float percent, boolean working) {
        spinner.setVisibility(working ? VISIBLE : GONE);
        text.setText(noMoreData ? "No more data" : working ? "Loading..."
                : percent >= 1f ? "Release to load more" : "Pull up to load more");
    }
}
