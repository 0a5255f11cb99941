// Stand-in for the FlycoDialog library's ActionSheetDialog: a list of items at the bottom of the screen
// with a cancel button; a tapped item goes to the OnOperItemClickL.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {
    private final String[] items;
    /**
     * This title never changes, since this stub has no title(String) setter like the one on the
     * library's ActionSheetDialog.
     */
    private String title = "Please choose";
    private String cancelText = "取消";
    private boolean isTitleShow = true;
    /**
     * This is null unless set, so the items appear without animation, while the library's sheet
     * slides its items in by default and only layoutAnimation(null) turns that off.
     */
    private LayoutAnimationController layoutAnimation;
    private OnOperItemClickL onOperItemClickL;
    private TextView titleView;
    private ListView listView;
    private TextView cancelView;

    /** animateView: a view of the caller's screen to animate with the sheet; not used here. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
    }

    public ActionSheetDialog cancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        this.isTitleShow = isTitleShow;
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController layoutAnimation) {
        this.layoutAnimation = layoutAnimation;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(mContext);
        listView = new ListView(mContext);
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) {
                onOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        cancelView = new TextView(mContext);
        cancelView.setOnClickListener(v -> dismiss());
        for (TextView t : new TextView[]{titleView, cancelView}) {
            t.setGravity(Gravity.CENTER);
            t.setMinHeight((int) (48 * mContext.getResources().getDisplayMetrics().density));
        }
        root.addView(titleView);
        root.addView(listView);
        root.addView(cancelView);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        getWindow().setGravity(Gravity.BOTTOM);
        titleView.setText(title);
        titleView.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        listView.setLayoutAnimation(layoutAnimation);
        cancelView.setText(cancelText);
    }
}
