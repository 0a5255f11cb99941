/*
 * Shows a message with a single confirm button. When a listener is set, confirm only calls it and
 * leaves the dialog open, so closing is up to the listener. Without a listener, confirm simply
 * dismisses.
 */
package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hiss.v2.R;

public class OneBtnTexxtViewDialog extends BaseDialog {

    /**
     * Typed with TextViewDialog's listener interface, which is what
     * setOnDialogConfirmClickListener accepts, not the nested interface declared below.
     */
    private TextViewDialog.OnDialogConfirmClickListener onDialogConfirmClickListener;
    private TextView confirm;
    private TextView content_tv;
    private String content;


    public OneBtnTexxtViewDialog(Context context, String content){
        super(context);
        this.content = content;
    }


    @Override
    public View onCreateView() {
        // This dialog takes 0.8 of the screen width, wider than the other dialogs here.
        widthScale(0.8f);
        View inflate = View.inflate(mContext,R.layout.one_btn_textview,null);
        confirm = inflate.findViewById(R.id.confirm);
        content_tv = inflate.findViewById(R.id.content_tv);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        content_tv.setText(content);
        if (onDialogConfirmClickListener !=null)
        confirm.setOnClickListener(v -> {
            onDialogConfirmClickListener.onConfirmCLick();
        });
        else
        confirm.setOnClickListener(v -> dismiss());
    }


    public interface OnDialogConfirmClickListener{
        void onConfirmCLick();
    }

    public void setOnDialogConfirmClickListener(TextViewDialog.OnDialogConfirmClickListener onDialogConfirmClickListener) {
        this.onDialogConfirmClickListener = onDialogConfirmClickListener;
    }


}
