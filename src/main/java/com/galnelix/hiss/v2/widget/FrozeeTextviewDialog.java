/*
 * Shows a title and a message with confirm and cancel buttons, each of which calls its optional
 * listener and then dismisses. onCreateView inflates the layout and finds the views.
 * setUiBeforShow applies the title, content and confirm label and picks the click handlers.
 * Listeners and the confirm label are read only in setUiBeforShow, so they must be set before the
 * dialog is shown.
 */
package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hiss.v2.R;

public class FrozeeTextviewDialog extends BaseDialog {

    private OnDialogConfirmClickListener onDialogConfirmClickListener;
    private OnDialogCancelClickListener onDialogCancelClickListener;
    private TextView confirm;
    private TextView cancel;
    private TextView title_tv;
    private TextView content_tv;
    private String title;
    private String content;
    /**
     * Replacement label for the confirm button; null keeps the layout's own text.
     */
    private String confirmText;

    public FrozeeTextviewDialog(Context context){
        // The empty title hides the title view, and content stays null, which the TextView shows
        // as an empty message.
        this(context,"");
    }

    public FrozeeTextviewDialog(Context context, String title) {
        super(context);
        this.title = title;
    }


    public FrozeeTextviewDialog(Context context, String title,String content){
        super(context);
        this.title = title;
        this.content = content;
    }



    @Override
    public View onCreateView() {
        widthScale(0.7f);
        View inflate = View.inflate(mContext,R.layout.dialog_textview_frozee,null);
        title_tv = inflate.findViewById(R.id.title);
        cancel = inflate.findViewById(R.id.cancel);
        confirm = inflate.findViewById(R.id.confirm);
        content_tv = inflate.findViewById(R.id.content_tv);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // An empty string means no title, so the view is hidden.
        if (title.equals("")){
            title_tv.setVisibility(View.GONE);
        }else{
            title_tv.setText(title);
        }
        content_tv.setText(content);
        if (confirmText != null) confirm.setText(confirmText);
        // Without a listener the button only dismisses. With one, the listener runs first and the
        // dialog then closes whatever the listener does.
        if (onDialogCancelClickListener == null)
        cancel.setOnClickListener(v -> dismiss());
        else{
            cancel.setOnClickListener(v -> {
                onDialogCancelClickListener.onCancelCLick();
                dismiss();
            });
        }
        if (onDialogConfirmClickListener ==null)
        confirm.setOnClickListener(v -> dismiss());
        else{
            confirm.setOnClickListener(v -> {
                onDialogConfirmClickListener.onConfirmCLick();
                dismiss();
            });
        }
    }


    public interface OnDialogConfirmClickListener{
        void onConfirmCLick();
    }

    public void setOnDialogConfirmClickListener(OnDialogConfirmClickListener onDialogConfirmClickListener) {
        this.onDialogConfirmClickListener = onDialogConfirmClickListener;
    }

    public interface OnDialogCancelClickListener{
        void onCancelCLick();
    }

    public void setOnDialogCancelClickListener(OnDialogCancelClickListener onDialogCancelClickListener) {
        this.onDialogCancelClickListener = onDialogCancelClickListener;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }
}
