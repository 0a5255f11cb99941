// Stand-in for the Android-PickerView library's BasePickerView: a sheet at the bottom of the screen with
// Cancel and Confirm over the picker; Confirm hands the choice on and closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract View createPicker();

    protected abstract void onConfirm(View confirm);

    public void show() {
        if (dialog == null) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button("Cancel", v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(button("Confirm", v -> {
                onConfirm(v);
                dismiss();
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(bar);
            root.addView(createPicker());
            // The picker is always shown in a Dialog in this stub, while the library's picker is
            // added to the activity's decor view by default and uses a Dialog only when
            // isDialog(true) is set on its builder.
            dialog = new Dialog(context);
            dialog.setContentView(root);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        button.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        button.setOnClickListener(listener);
        return button;
    }
}
