// Stand-in for the AutoLayout library's AutoUtils: sizes written in px for a 720 x 1280 design are
// scaled to the screen (widths by the width ratio, heights by the height ratio).
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {
    private static final int DESIGN_WIDTH = 720;
    private static final int DESIGN_HEIGHT = 1280;
    /** Sorted by id, as obtainStyledAttributes needs. */
    private static final int[] SIZE_ATTRS = {android.R.attr.layout_width, android.R.attr.layout_height};
    private static final int[] MARGIN_ATTRS = {android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom};
    /** The px width and height each Auto layout was declared with (-1 where not given in px). */
    private static final Map<View, int[]> DECLARED = new WeakHashMap<>();

    public static int getPercentWidthSize(int designPx) {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return Math.round((float) designPx * m.widthPixels / DESIGN_WIDTH);
    }

    public static int getPercentHeightSize(int designPx) {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return Math.round((float) designPx * m.heightPixels / DESIGN_HEIGHT);
    }

    /** Scales the view's own px width and height (as declared in its layout) to the screen. */
    public static void autoSize(View view) {
        int[] px = DECLARED.get(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (px == null || lp == null) {
            return;
        }
        if (px[0] >= 0) lp.width = getPercentWidthSize(px[0]);
        if (px[1] >= 0) lp.height = getPercentHeightSize(px[1]);
        view.setLayoutParams(lp);
    }

    /** Called by the Auto layouts: remembers the layout's own px size and scales its children's. */
    public static void declare(View view, AttributeSet attrs) {
        DECLARED.put(view, pxValues(view, attrs, SIZE_ATTRS));
    }

    public static <T extends ViewGroup.LayoutParams> T scale(View parent, AttributeSet attrs, T lp) {
        int[] px = pxValues(parent, attrs, SIZE_ATTRS);
        if (px[0] >= 0) lp.width = getPercentWidthSize(px[0]);
        if (px[1] >= 0) lp.height = getPercentHeightSize(px[1]);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            int[] margins = pxValues(parent, attrs, MARGIN_ATTRS);
            if (margins[0] >= 0) m.leftMargin = getPercentWidthSize(margins[0]);
            if (margins[1] >= 0) m.topMargin = getPercentHeightSize(margins[1]);
            if (margins[2] >= 0) m.rightMargin = getPercentWidthSize(margins[2]);
            if (margins[3] >= 0) m.bottomMargin = getPercentHeightSize(margins[3]);
        }
        return lp;
    }

    /** The px values of the given attributes in attrs' order, -1 for those absent or not in px. */
    private static int[] pxValues(View view, AttributeSet attrs, int[] wanted) {
        int[] out = new int[wanted.length];
        Arrays.fill(out, -1);
        if (attrs == null) {
            return out;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, wanted);
        for (int i = 0; i < wanted.length; i++) {
            TypedValue v = a.peekValue(i);
            if (v != null && v.type == TypedValue.TYPE_DIMENSION
                    && (v.data & TypedValue.COMPLEX_UNIT_MASK) == TypedValue.COMPLEX_UNIT_PX) {
                out[i] = (int) TypedValue.complexToFloat(v.data);
            }
        }
        a.recycle();
        return out;
    }
}
