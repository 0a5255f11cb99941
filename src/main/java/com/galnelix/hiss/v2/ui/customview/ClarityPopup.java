/*
 * Shows a bubble popup with three quality choices. Each choice reports a fixed integer to a
 * caller-supplied listener and then closes the popup. onCreateBubbleView inflates the layout and
 * caches the three label views. setUiBeforShow then attaches the click handlers to those views, so
 * the inflation has to happen before it.
 */
package com.galnelix.hiss.v2.ui.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.galnelix.hiss.v2.R;

public class ClarityPopup extends BaseBubblePopup<ClarityPopup> {

    private TextView quality_smooth_btn,
            quality_balanced_btn,
            quality_hd_btn;
    private OnItemClickListener onItemClickListener;

    public ClarityPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateBubbleView() {
        // Inflated with a null parent, so the returned view carries no parent layout params. The
        // base popup places the view itself.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.realplay_quality_items, null);
        quality_smooth_btn = (TextView) inflate.findViewById(R.id.quality_smooth_btn);
        quality_balanced_btn = (TextView) inflate.findViewById(R.id.quality_balanced_btn);
        quality_hd_btn = (TextView) inflate.findViewById(R.id.quality_hd_btn);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Runs the base class setup before attaching the handlers.
        super.setUiBeforShow();
        // Codes are the camera's video levels: smooth 0, balanced 1, HD 2. The listener must be set before showing, otherwise
        // a tap throws NullPointerException.
        quality_smooth_btn.setOnClickListener(v -> {
            onItemClickListener.onItemClick(0);
            // The popup is dismissed after the listener returns, so the listener still runs while
            // the popup is showing.
            this.dismiss();
        });

        quality_balanced_btn.setOnClickListener(v -> {
            onItemClickListener.onItemClick(1);
            this.dismiss();
        });

        quality_hd_btn.setOnClickListener(v -> {
            onItemClickListener.onItemClick(2);
            this.dismiss();
        });
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The callback receives 0, 1 or 2, depending on which label was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int quality);
    }
}
