// Stand-in for the FlycoDialog library's BaseBubblePopup: the subclass's view in a coloured bubble
// with a small triangle pointing at the anchor view, shown above (Gravity.TOP) or below it.
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.flyco.dialog.widget.base.BaseDialog;

public abstract class BaseBubblePopup<T extends BaseBubblePopup<T>> extends BaseDialog<T> {
    private final float density;
    private int gravity = Gravity.BOTTOM;
    private View anchorView;
    private float triangleWidth = 12;
    private float triangleHeight = 6;
    private int bubbleColor = Color.DKGRAY;
    private LinearLayout root;
    private View bubble;
    private View triangle;

    public BaseBubblePopup(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract View onCreateBubbleView();

    public T gravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    public T anchorView(View anchorView) {
        this.anchorView = anchorView;
        return self();
    }

    /** In dp. */
    public T triangleWidth(float triangleWidth) {
        this.triangleWidth = triangleWidth;
        return self();
    }

    /** In dp. */
    public T triangleHeight(float triangleHeight) {
        this.triangleHeight = triangleHeight;
        return self();
    }

    public T bubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        return self();
    }

    @Override
    public View onCreateView() {
        root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        bubble = onCreateBubbleView();
        triangle = new View(mContext) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                boolean down = gravity == Gravity.TOP;
                float w = getWidth();
                float h = getHeight();
                Path path = new Path();
                path.moveTo(0, down ? 0 : h);
                path.lineTo(w, down ? 0 : h);
                path.lineTo(w / 2, down ? h : 0);
                path.close();
                paint.setColor(bubbleColor);
                canvas.drawPath(path, paint);
            }
        };
        return root;
    }

    @Override
    public void setUiBeforShow() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        root.removeAllViews();
        bubble.setBackgroundColor(bubbleColor);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
                (int) (triangleWidth * density), (int) (triangleHeight * density));
        tlp.gravity = Gravity.CENTER_HORIZONTAL;
        if (gravity == Gravity.TOP) {
            root.addView(bubble);
            root.addView(triangle, tlp);
        } else {
            root.addView(triangle, tlp);
            root.addView(bubble);
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP | Gravity.START;
        if (anchorView != null) {
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] at = new int[2];
            anchorView.getLocationOnScreen(at);
            lp.x = Math.max(0, at[0] + anchorView.getWidth() / 2 - root.getMeasuredWidth() / 2);
            lp.y = gravity == Gravity.TOP ? Math.max(0, at[1] - root.getMeasuredHeight()) : at[1] + anchorView.getHeight();
        }
        getWindow().setAttributes(lp);
    }
}
