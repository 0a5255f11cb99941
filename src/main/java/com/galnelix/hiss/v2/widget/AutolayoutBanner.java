package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The advertising banner as the screens' layouts declare it; its size comes from the AutoLayout
 * parent it sits in.
 */
public class AutolayoutBanner extends Banner {

    public AutolayoutBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
