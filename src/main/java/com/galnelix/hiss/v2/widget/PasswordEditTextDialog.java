/*
 * Asks for a password-style entry and passes the raw text to a listener. BaseDialog calls
 * onCreateView to inflate the layout and find the views, then setUiBeforShow to show the title and
 * hint and wire the buttons. Confirm applies no checks: any text, including an empty field, goes
 * to the listener. The listener must be set before confirm is pressed, and the dialog then
 * dismisses.
 */
package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hiss.v2.R;

public class PasswordEditTextDialog extends BaseDialog {

    private OnDialogConfirmClickListener onDialogConfirmClickListener;
    private TextView confirm;
    private TextView cancel;
    private TextView title_tv;
    private EditText content_et;
    private String title;
    private String hint;

    public PasswordEditTextDialog(Context context) {
        // Empty title and hint; the empty title hides the title view.
        this(context,"");

    }

    public PasswordEditTextDialog(Context context, String title) {
        this(context,title,"");
        this.title = title;
    }

    public PasswordEditTextDialog(Context context, String title, String hint){
        super(context);
        this.title = title;
        this.hint = hint;
    }

    @Override
    public View onCreateView() {
        widthScale(0.65f);
        View inflate = View.inflate(mContext,R.layout.password_dialog_edittext,null);
        title_tv = inflate.findViewById(R.id.title);
        cancel = inflate.findViewById(R.id.cancel);
        confirm = inflate.findViewById(R.id.confirm);
        content_et = inflate.findViewById(R.id.group_name_et);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (title.equals("")){
            title_tv.setVisibility(View.GONE);
        }else{
            title_tv.setText(title);
        }
        // The hint is applied only here, so it has to be given through a constructor.
        content_et.setHint(hint);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            onDialogConfirmClickListener.onConfirmCLick(content_et.getText().toString());
            dismiss();
        });
    }


    public interface OnDialogConfirmClickListener{
        void onConfirmCLick(String content);
    }

    public void setOnDialogConfirmClickListener(OnDialogConfirmClickListener onDialogConfirmClickListener) {
        this.onDialogConfirmClickListener = onDialogConfirmClickListener;
    }

}
