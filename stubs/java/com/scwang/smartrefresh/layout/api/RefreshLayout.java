// Stand-in for the SmartRefreshLayout library's RefreshLayout: what a header creator and the listeners get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Colour resources: the first is the header and footer background, the second their text and spinner. */
    void setPrimaryColorsId(int... colorIds);

    void setHeaderHeightPx(int px);

    /** Whether the content moves down with the header (true) or the header covers it (false). */
    void setEnableHeaderTranslationContent(boolean enabled);
}
