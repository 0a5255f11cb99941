// Stand-in for the SmartRefreshLayout library's SmartRefreshLayout: wraps one content view; pulling the
// content down past the header's height (or calling autoRefresh) starts a refresh, pulling it up past
// the footer's height starts a load of more items; each calls its listener and lasts until the matching
// finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator = (context, layout) -> new MaterialHeader(context);
    private static DefaultRefreshFooterCreator footerCreator = (context, layout) -> new ClassicsFooter(context);

    private final RefreshHeader header;
    private final RefreshFooter footer;
    private final int touchSlop;
    private View content;
    private int headerHeight;
    private final int footerHeight;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean translateContent = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    /** How far the content is pulled: down (header showing) above 0, up (footer showing) below 0. */
    private int offset;
    /** The direction of the pull under way: 1 down, -1 up, 0 none. */
    private int pull;
    private float downY;
    /** Colours set (by a creator) before the header and footer exist are given to them once made. */
    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (100 * density);
        footerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = headerCreator.createRefreshHeader(context, this);
        footer = footerCreator.createRefreshFooter(context, this);
        if (primaryColors != null) {
            header.setPrimaryColors(primaryColors);
            footer.setPrimaryColors(primaryColors);
        }
    }

    @Override
    public void setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        if (header != null) {
            header.setPrimaryColors(primaryColors);
            footer.setPrimaryColors(primaryColors);
        }
    }

    @Override
    public void setHeaderHeightPx(int px) {
        headerHeight = px;
        requestLayout();
    }

    @Override
    public void setEnableHeaderTranslationContent(boolean enabled) {
        translateContent = enabled;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void autoRefresh() {
        if (!refreshing && !loading) {
            startRefresh();
        }
    }

    public void finishRefresh() {
        refreshing = false;
        moveTo(0);
    }

    public void finishLoadMore() {
        loading = false;
        moveTo(0);
    }

    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        footer.setNoMoreData(true);
        finishLoadMore();
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        footer.setNoMoreData(false);
        moveTo(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        moveTo(-footerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * The offset jumps straight to its target here, so pulls, refresh starts, finishes and
     * autoRefresh show no motion; the library animates each of these moves.
     */
    private void moveTo(int to) {
        offset = to;
        header.onMoving(Math.max(to, 0) / (float) headerHeight, refreshing);
        footer.onMoving(Math.max(-to, 0) / (float) footerHeight, loading);
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is taken, as content; the library also accepts a header and footer
        // given as child views in the layout, while this stub always builds them with the
        // creators.
        content = getChildCount() > 0 ? getChildAt(0) : null;
        addView(header.getView());
        addView(footer.getView());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        if (content != null) {
            measureChild(content, widthSpec, heightSpec);
            width = resolveSize(content.getMeasuredWidth(), widthSpec);
            height = resolveSize(content.getMeasuredHeight(), heightSpec);
        }
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        header.getView().measure(exactWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footer.getView().measure(exactWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            int top = offset > 0 && !translateContent ? 0 : offset;
            content.layout(0, top, width, top + content.getMeasuredHeight());
        }
        int down = Math.max(offset, 0);
        int up = Math.max(-offset, 0);
        place(header, width, down, 0, headerHeight, down - headerHeight);
        place(footer, width, up, height - up, footerHeight, height - up);
    }

    /** Lays out a header or footer: pulled px shown from scaleTop (Scale) or full height from top. */
    private static void place(RefreshInternal part, int width, int pulled, int scaleTop, int full, int top) {
        if (part.getSpinnerStyle() == SpinnerStyle.Scale) {
            part.getView().layout(0, scaleTop, width, scaleTop + pulled);
        } else {
            part.getView().layout(0, top, width, top + full);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == 0 && !refreshing && !loading && content != null && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
                        pull = 1;
                    } else if (dy < 0 && enableLoadMore && !content.canScrollVertically(1)) {
                        pull = -1;
                    }
                }
                if (pull != 0) {
                    // The pull follows half the finger's travel at every distance; the library
                    // damps it further the farther the content is pulled past the header or footer
                    // height, up to a maximum drag.
                    moveTo(pull * Math.max(0, (int) (pull * dy / 2)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull == 1 && offset >= headerHeight) {
                    startRefresh();
                } else if (pull == -1 && -offset >= footerHeight && !noMoreData) {
                    startLoadMore();
                } else if (pull != 0) {
                    moveTo(0);
                }
                boolean pulled = pull != 0;
                pull = 0;
                return pulled;
            default:
                break;
        }
        return pull != 0;
    }
}
