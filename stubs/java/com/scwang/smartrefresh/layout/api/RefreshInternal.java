// Stand-in for the SmartRefreshLayout library: what the layout asks of its header and its footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** percent: how far it is pulled out, 1 = its full height; working: refreshing or loading now. */
    void onMoving(float percent, boolean working);
}
