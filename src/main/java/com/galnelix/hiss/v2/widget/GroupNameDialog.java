/*
 * Asks for a group name and hands it to a listener once it passes two checks. BaseDialog calls
 * onCreateView to inflate the layout and find the views, then setUiBeforShow to set the title and
 * wire the buttons. Confirm refuses a name with a space or more than eight characters, shows a
 * toast and keeps the dialog open. Otherwise it calls the listener, which must be set, and
 * dismisses.
 */
package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.GroupViewModel;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

public class GroupNameDialog extends BaseDialog {

    private OnDialogConfirmClickListener onDialogConfirmClickListener;
    private TextView confirm;
    private TextView cancel;
    private TextView title_tv;
    private EditText content_et;
    private String title;
    private GroupViewModel mViewModel;
    private String hint;

    public GroupNameDialog(Context context,GroupViewModel model) {
        // The two-argument form uses an empty title, which hides the title view.
        this(context,model,"");
        this.mViewModel = model;
    }

    public GroupNameDialog(Context context, GroupViewModel model,String title){
        super(context);
        this.mViewModel = model;
        this.title = title;
    }

    @Override
    public View onCreateView() {
        widthScale(0.65f);
        View inflate = View.inflate(mContext,R.layout.dialog_group,null);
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
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            // Example: "my group" is rejected for its space and "groupname" (9 characters) for its
            // length, while "family" (6 characters) reaches the listener.
            if (content_et.getText().toString().contains(" ")){
                ToastUtils.getInstance().showToast(getContext(),mContext.getString(R.string.no_special_symbol));
                return ;
            }
            if (content_et.getText().toString().length()>8){
                ToastUtils.getInstance().showToast(getContext(),mContext.getString(R.string.nickname_length_8));
                return ;
            }
            onDialogConfirmClickListener.onConfirmCLick(content_et.getText().toString());
            dismiss();
        });
    }


    public interface OnDialogConfirmClickListener{
        void onConfirmCLick(String content);
    }

    /**
     * Lets callers preset or read the text; it is null until onCreateView has run.
     */
    public EditText getContent_et() {
        return content_et;
    }

    public void setContent_et(EditText content_et) {
        this.content_et = content_et;
    }

    public void setOnDialogConfirmClickListener(OnDialogConfirmClickListener onDialogConfirmClickListener) {
        this.onDialogConfirmClickListener = onDialogConfirmClickListener;
    }
}
