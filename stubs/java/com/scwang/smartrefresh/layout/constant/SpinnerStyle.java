// Stand-in for the SmartRefreshLayout library's SpinnerStyle: how a header or footer comes out as it is
// pulled: sliding in at full height (Translate) or growing with the pull (Scale).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}
