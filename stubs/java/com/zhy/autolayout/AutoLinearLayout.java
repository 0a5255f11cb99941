// Stand-in for the AutoLayout library's AutoLinearLayout: a LinearLayout whose children's px sizes and
// margins are scaled to the screen.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AutoUtils.declare(this, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return AutoUtils.scale(this, attrs, super.generateLayoutParams(attrs));
    }
}
