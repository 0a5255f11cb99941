// Stand-in for the AutoLayout library's AutoRelativeLayout: a RelativeLayout whose children's px sizes and
// margins are scaled to the screen.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AutoUtils.declare(this, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return AutoUtils.scale(this, attrs, super.generateLayoutParams(attrs));
    }
}
