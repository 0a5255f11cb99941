/*
 * Asks for a short piece of text and passes it to a listener once it passes two checks. BaseDialog
 * calls onCreateView to inflate the layout and find the title, buttons and field, then
 * setUiBeforShow to fill them in, so title and hint must come through a constructor. Confirm
 * rejects input that has a space or more than eight characters. Otherwise it calls the listener,
 * which must be set, and dismisses.
 */
package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hiss.v2.R;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

public class EditTextDialog extends BaseDialog {

    private OnDialogConfirmClickListener onDialogConfirmClickListener;
    private TextView confirm;
    private TextView cancel;
    private TextView title_tv;
    private EditText content_et;
    private String title;
    private String hint;

    public EditTextDialog(Context context) {
        // Chains to the three-argument constructor with an empty title and hint; the empty title
        // hides the title view.
        this(context,"");

    }

    public EditTextDialog(Context context, String title) {
        this(context,title,"");
        this.title = title;
    }

    public EditTextDialog(Context context, String title,String hint){
        super(context);
        this.title = title;
        this.hint = hint;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public View onCreateView() {
        // The width is given as a fraction of the screen width through BaseDialog.
        widthScale(0.65f);
        View inflate = View.inflate(mContext,R.layout.dialog_edittext,null);
        title_tv = inflate.findViewById(R.id.title);
        cancel = inflate.findViewById(R.id.cancel);
        confirm = inflate.findViewById(R.id.confirm);
        content_et = inflate.findViewById(R.id.group_name_et);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // An empty title hides the title view instead of leaving a blank line.
        if (title.equals("")){
            title_tv.setVisibility(View.GONE);
        }else{
            title_tv.setText(title);
        }
        content_et.setHint(hint);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            // Example: "ab cd" fails the space check and "abcdefghi" (9 characters) fails the
            // length check, while an empty field passes both and reaches the listener.
            if (content_et.getText().toString().contains(" ")){
                ToastUtils.getInstance().showToast(getContext(),mContext.getString(R.string.nickname_no_special));
                return ;
            }
            if (content_et.getText().toString().length()>8){
                ToastUtils.getInstance().showToast(getContext(),mContext.getString(R.string.nick_limit_8));
                return ;
            }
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

    public EditText getContent_et() {
        return content_et;
    }

    public void setContent_et(EditText content_et) {
        this.content_et = content_et;
    }
}
