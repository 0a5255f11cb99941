package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * The tab bar as the screens' layouts declare it; its size comes from the AutoLayout parent it
 * sits in.
 */
public class AutolayoutCommonTabLayout extends CommonTabLayout {

    public AutolayoutCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
