/*
 * Builds in code a horizontal row holding a single-line borderless EditText, which takes the spare
 * width, and a clear icon at its natural size on its right. Every constructor runs the same
 * initView, and the getters hand both children to callers.
 */
package com.galnelix.hiss.v2.ui.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnelix.hiss.v2.R;

/**
 * 带清除图标的输入框
 */
public class EditClear extends LinearLayout {
    private EditText editText;
    private ImageView clear;

    /**
     * This constructor builds the text field and clear icon without attributes.
     */
    public EditClear(Context context) {
        super(context);
        initView(context, null);
    }

    public EditClear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EditClear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // Fills the parent and centres both children vertically in the row.
        LayoutParams layoutll = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutll);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        editText = new EditText(context);
        // Zero width with weight 1 lets the text field take all the width left after the icon is
        // measured.
        LayoutParams layout = new LayoutParams(
                0, LayoutParams.WRAP_CONTENT, 1.0f);
        layout.gravity = Gravity.CENTER_VERTICAL;
        editText.setLayoutParams(layout);
        editText.setSingleLine();
        editText.setBackground(null);
        addView(editText);

        clear = new ImageView(context);
        LayoutParams layoutClear = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutClear.gravity = Gravity.CENTER_VERTICAL;
        clear.setLayoutParams(layoutClear);
        clear.setImageResource(R.drawable.shutdown);
        addView(clear);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Only the field changes; the child added in initView stays in the layout, so the getter then
     * returns this new view instead of the one on screen.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public ImageView getClear() {
        return clear;
    }

    /**
     * As with setEditText, the icon already added to the layout is not replaced.
     */
    public void setClear(ImageView clear) {
        this.clear = clear;
    }
}
