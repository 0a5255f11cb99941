// Stand-in for the FlycoDialog library's NormalDialog: a title, a message and one to three buttons;
// a tapped button calls its OnBtnClickL (set before or after show), or closes the dialog if it has none.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    private String title = "Notice";
    private String content = "";
    private String[] btnTexts = {"Cancel", "OK", "More"};
    private int btnNum = 2;
    private int contentGravity = Gravity.CENTER_VERTICAL;
    private float contentTextSize = 15f;
    private int titleTextColor = Color.BLACK;
    private int contentTextColor = Color.DKGRAY;
    private boolean isTitleShow = true;
    private OnBtnClickL[] listeners = {};
    private TextView titleView;
    private TextView contentView;
    private LinearLayout buttons;

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    /**
     * Any number of texts is kept in this stub, while the library's btnText throws
     * IllegalStateException unless it gets one to three.
     */
    public NormalDialog btnText(String... btnTexts) {
        this.btnTexts = btnTexts;
        return this;
    }

    /**
     * Any count is taken in this stub, and buttons past the given texts get empty labels, while
     * the library throws IllegalStateException for a count outside 1 to 3.
     */
    public NormalDialog btnNum(int btnNum) {
        this.btnNum = btnNum;
        return this;
    }

    public NormalDialog contentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public NormalDialog contentTextSize(float contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public NormalDialog titleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public NormalDialog contentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    public NormalDialog isTitleShow(boolean isTitleShow) {
        this.isTitleShow = isTitleShow;
        return this;
    }

    /** One listener per button, left to right. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    public View onCreateView() {
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, 0);
        titleView = new TextView(mContext);
        titleView.setTextSize(18f);
        contentView = new TextView(mContext);
        contentView.setPadding(0, pad, 0, pad);
        buttons = new LinearLayout(mContext);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        titleView.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        titleView.setTextColor(titleTextColor);
        contentView.setText(content);
        contentView.setGravity(contentGravity);
        contentView.setTextSize(contentTextSize);
        contentView.setTextColor(contentTextColor);
        buttons.removeAllViews();
        for (int i = 0; i < btnNum; i++) {
            final int index = i;
            TextView button = new TextView(mContext);
            button.setText(i < btnTexts.length ? btnTexts[i] : "");
            button.setGravity(Gravity.CENTER);
            button.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
            button.setMinHeight((int) (48 * mContext.getResources().getDisplayMetrics().density));
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
