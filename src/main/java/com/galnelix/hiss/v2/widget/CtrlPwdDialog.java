/*
 * Collects a six-digit control password and, for OS02 and OS03 devices, a floor choice, then hands
 * the encrypted password and the floor to a listener. initView builds the view, wires confirm, the
 * two cancel views and a text watcher, and marks floor one's text as selected. setDeviceNum then
 * decides whether the floor row shows, and onBtClick updates the chosen floor and its
 * highlighting. Submission happens either on confirm or as soon as the field holds six characters.
 * Both paths call the listener, which must be set first, and then dismiss.
 */
package com.galnelix.hiss.v2.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.PopupControlPasswordBinding;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

public class CtrlPwdDialog extends Dialog {


    /**
     * Receiver of the encrypted password and floor; setOnCertainClick assigns it.
     */
    public OnCertainCLickListener onCertainCLickListener;

    private PopupControlPasswordBinding mBinding;
    /**
     * The initial "1" matches neither the OS02 nor the OS03 prefix, so initView always hides the
     * floor row; setDeviceNum decides again with the real number.
     */
    private String deviceNum="1";
    /**
     * Selected floor, 1 to 3 when set by onBtClick. For devices without the floor row it stays 0
     * unless onBtClick is called, and the listener then receives 0.
     */
    private int position =0;

    public CtrlPwdDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public CtrlPwdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected CtrlPwdDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_control_password, null, false);
        // Exposes this dialog to the layout's binding expressions, which gives floor taps a way to
        // reach onBtClick.
        mBinding.setCtrlPwdDialog(this);
        mBinding.certain.setOnClickListener(v -> {
            // Input is accepted only when isNumber passes and the text is exactly six characters,
            // and it is encrypted with AesUtil before leaving the dialog. Example: "123456" is
            // sent, while "12345" or "12a456" shows the six-digit toast and keeps the dialog open.
            if (TrueOrFalseUtils.getInstance().isNumber(mBinding.pwdEdittext.getText().toString()) && mBinding.pwdEdittext.getText().toString().length() == 6) {
                String outLockStr = AesUtil.getInstance().encrypt(mBinding.pwdEdittext.getText().toString());
                onCertainCLickListener.onCertainClick(outLockStr,position);
                dismiss();
            } else {
                ToastUtils.getInstance().showToast(getContext(), getContext().getResources().getString(R.string.control_password_6));

            }

        });
        mBinding.cancel.setOnClickListener(v -> dismiss());
        mBinding.cancelIv.setOnClickListener(v -> dismiss());
        mBinding.pwdEdittext.addTextChangedListener(textWatcher);
        setContentView(mBinding.getRoot());
        setCancelable(true);
        mBinding.floorOne.setTextColor(getContext().getResources().getColor(R.color.text_white));
        mBinding.floorTwo.setTextColor(getContext().getResources().getColor(R.color.ctp_gray));
        mBinding.floorThree.setTextColor(getContext().getResources().getColor(R.color.ctp_gray));

        // With the initial device number this always takes the else branch.
        if (deviceNum.startsWith("OS02")) {
            position = 1;
            mBinding.deviceFloor.setVisibility(View.VISIBLE);
        } else if (deviceNum.startsWith("OS03")) {
            position=1;
            mBinding.deviceFloor.setVisibility(View.VISIBLE);
        } else  {
            mBinding.deviceFloor.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the tapped floor and gives its button the choose background and white text, the
     * others unchoose and gray. Values outside 1 to 3 still update position but change no styling.
     */
    public void onBtClick(View view, int position){
        this.position = position;
        switch (position) {
            case 1:
                mBinding.floorOne.setBackgroundResource(R.drawable.choose);
                mBinding.floorTwo.setBackgroundResource(R.drawable.unchoose);
                mBinding.floorThree.setBackgroundResource(R.drawable.unchoose);
                mBinding.floorOne.setTextColor(getContext().getResources().getColor(R.color.text_white));
                mBinding.floorTwo.setTextColor(getContext().getResources().getColor(R.color.ctp_gray));
                mBinding.floorThree.setTextColor(getContext().getResources().getColor(R.color.ctp_gray));
                break;
            case 2:
                mBinding.floorOne.setBackgroundResource(R.drawable.unchoose);
                mBinding.floorTwo.setBackgroundResource(R.drawable.choose);
                mBinding.floorThree.setBackgroundResource(R.drawable.unchoose);
                mBinding.floorOne.setTextColor(getContext().getResources().getColor(R.color.ctp_gray));
                mBinding.floorTwo.setTextColor(getContext().getResources().getColor(R.color.text_white));
                mBinding.floorThree.setTextColor(getContext().getResources().getColor(R.color.ctp_gray));
                break;
            case 3:
                mBinding.floorOne.setBackgroundResource(R.drawable.unchoose);
                mBinding.floorTwo.setBackgroundResource(R.drawable.unchoose);
                mBinding.floorThree.setBackgroundResource(R.drawable.choose);
                mBinding.floorOne.setTextColor(getContext().getResources().getColor(R.color.ctp_gray));
                mBinding.floorTwo.setTextColor(getContext().getResources().getColor(R.color.ctp_gray));
                mBinding.floorThree.setTextColor(getContext().getResources().getColor(R.color.text_white));
                break;
            default:
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Submits on its own once six characters are present, so typing "123456" sends without
            // pressing confirm. Six characters that fail isNumber show the toast and leave the
            // dialog open.
            if (s.length() == 6) {
                if (TrueOrFalseUtils.getInstance().isNumber(mBinding.pwdEdittext.getText().toString()) && mBinding.pwdEdittext.getText().toString().length() == 6){
                    String outLockStr = AesUtil.getInstance().encrypt(mBinding.pwdEdittext.getText().toString());
                    onCertainCLickListener.onCertainClick(outLockStr,position);
                    dismiss();
                }else {
                    ToastUtils.getInstance().showToast(getContext(), getContext().getResources().getString(R.string.control_password_6));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public interface OnCertainCLickListener {
        void onCertainClick(String pwd,int  floor);
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;

        // OS02 offers two floors, so the third floor button is hidden. Both OS02 and OS03 reset
        // the selection to floor 1 and leave the button styling unchanged. Other devices hide the
        // row and keep position as it was.
        if (deviceNum.startsWith("OS02")) {
            position = 1;
            mBinding.deviceFloor.setVisibility(View.VISIBLE);
            mBinding.floorThree.setVisibility(View.GONE);
        } else if (deviceNum.startsWith("OS03")) {
            position=1;
            mBinding.deviceFloor.setVisibility(View.VISIBLE);
        } else {
            mBinding.deviceFloor.setVisibility(View.GONE);
        }
    }

    /**
     * Reveals the clear-data row whose checkbox getIsClearData reads.
     */
    public void setShowClearData(){
        mBinding.clearDataRl.setVisibility(View.VISIBLE);
    }

    public void setOnCertainClick(OnCertainCLickListener onCertainCLickListener) {
        this.onCertainCLickListener = onCertainCLickListener;
    }

    public PopupControlPasswordBinding getmBinding() {
        return mBinding;
    }

    public void setmBinding(PopupControlPasswordBinding mBinding) {
        this.mBinding = mBinding;
    }

    /**
     * Reads the checkbox in the clear-data row; this is meaningful only after setShowClearData has
     * shown that row.
     */
    public boolean getIsClearData(){
        return mBinding.checkbox.isChecked();
    }
}
