/*
 * Builds a confirm/cancel dialog with an optional title, a content text and an optional custom
 * confirm label. onCreateView looks up the views, then setUiBeforShow fills them and wires the
 * buttons from the fields. Title, content, confirm text and both listeners must therefore be set
 * before setUiBeforShow runs. Each button calls its listener if one is set, then dismisses.
 */
package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hiss.v2.R;

public class TextViewDialog extends BaseDialog {

    private String content;
    private String title;
    private String confirmText;
    private TextView title_tv;
    private TextView cancel;
    private TextView confirm;
    private TextView content_tv;
    private OnDialogConfirmClickListener onDialogConfirmClickListener;
    private OnDialogCancelClickListener onDialogCancelClickListener;


    public TextViewDialog(Context context) {
        // An empty title makes setUiBeforShow hide the title view.
        this(context, "");
    }

    public TextViewDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    public TextViewDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public View onCreateView() {
        // Sizes the dialog to 65% of the screen width.
        widthScale(0.65f);
        View view = View.inflate(mContext, R.layout.dialog_textview, null);
        title_tv = (TextView) view.findViewById(R.id.title);
        cancel = (TextView) view.findViewById(R.id.cancel);
        confirm = (TextView) view.findViewById(R.id.confirm);
        content_tv = (TextView) view.findViewById(R.id.content_tv);

        return view;
    }

    @Override
    public void setUiBeforShow() {

        // The title must be non-null. The one-argument constructor gives "" and the two- and
        // three-argument ones pass the caller's value through, but a null title throws here.
        if (title.equals("")) {

            title_tv.setVisibility(View.GONE);
        } else {

            title_tv.setText(title);
        }

        // content is still null when the one- or two-argument constructor was used.
        content_tv.setText(content);

        // Null or empty confirm text keeps the label defined in the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }

        // With a listener set, it runs before dismiss, so it is called while the dialog is still
        // showing.
        if (onDialogCancelClickListener == null) {
            cancel.setOnClickListener(v -> dismiss());
        } else {
            cancel.setOnClickListener(v -> {
                onDialogCancelClickListener.onCancelCLick();
                dismiss();
            });
        }

        if(onDialogConfirmClickListener == null) {
            confirm.setOnClickListener(v -> dismiss( ));
        } else {
            confirm.setOnClickListener(v -> {
                onDialogConfirmClickListener.onConfirmCLick();
                dismiss();
            });
        }
    }

    public void setOnDialogConfirmClickListener(OnDialogConfirmClickListener onDialogConfirmClickListener) {
        this.onDialogConfirmClickListener = onDialogConfirmClickListener;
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

    public interface OnDialogConfirmClickListener {
        void onConfirmCLick( );
    }

    public interface OnDialogCancelClickListener{
        void onCancelCLick();
    }
}
