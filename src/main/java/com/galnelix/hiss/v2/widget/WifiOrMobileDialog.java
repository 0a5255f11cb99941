/*
 * Shows a two-button prompt with a "no prompt" checkbox that cannot be closed by back press or an
 * outside touch, so only its buttons can end it. setUiBeforShow presets the checkbox from a stored
 * preference and wires both buttons to caller-supplied listeners. Confirm passes the checkbox
 * state on to its listener.
 */
package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hiss.v2.R;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

public class WifiOrMobileDialog extends BaseDialog {

    private TextView cancel;
    private TextView confirm;
    private CheckBox noPrompt;
    private OnDialogConfirmClickListener onDialogConfirmClickListener;
    private OnDialogCancelClickListener onDialogCancelClickListener;

    public WifiOrMobileDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View view = View.inflate(getContext(),R.layout.dialog_wifi_or_mobile,null);
        cancel = (TextView) view.findViewById(R.id.cancel);
        confirm = (TextView) view.findViewById(R.id.confirm);
        noPrompt = (CheckBox) view.findViewById(R.id.no_prompt_cb);

        return view;
    }

    @Override
    public void setUiBeforShow() {

        // A missing preference defaults to "0". Any value starting with "0" leaves the box
        // unchecked, and anything else, such as "1", checks it.
        if(SPUtils.getInstance().getValue(getContext() , SPUtils.WIFI_OR_MOBILE ,"0").startsWith("0")) {

            noPrompt.setChecked(false);
        } else {

            noPrompt.setChecked(true);
        }
        // Neither button dismisses the dialog, so the listeners must do it. Both listeners must be
        // set before a click, because they are called without a null check.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogCancelClickListener.onCancelCLick();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is the checkbox state at click time, which can differ from the preset
                // value.
                onDialogConfirmClickListener.onConfirmCLick(noPrompt.isChecked());
            }
        });
    }

    public void setOnDialogConfirmClickListener(OnDialogConfirmClickListener onDialogConfirmClickListener) {
        this.onDialogConfirmClickListener = onDialogConfirmClickListener;
    }

    public void setOnDialogCancelClickListener(OnDialogCancelClickListener onDialogCancelClickListener) {
        this.onDialogCancelClickListener = onDialogCancelClickListener;
    }

    public interface OnDialogConfirmClickListener {
        void onConfirmCLick(boolean flag);
    }

    public interface OnDialogCancelClickListener{
        void onCancelCLick();
    }
}
