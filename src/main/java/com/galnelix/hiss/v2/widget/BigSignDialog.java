/*
 * Shows a full-size picture of a device, chosen from the prefix of its device number and, for OS02
 * and OS03 devices, from the door floor. The constructor inflates the layout through data binding
 * and wires the cancel view. setDeviceNum then picks the drawable and loads it through GlideUtils.
 * setDoorFloor only stores the floor, so it must be called before setDeviceNum to affect the
 * picture.
 */
package com.galnelix.hiss.v2.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Window;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.DialogBigSignBinding;
import com.galnelix.smarthiss.v3.common.utils.GlideUtils;

public class BigSignDialog extends Dialog {


    private DialogBigSignBinding mBinding;
    private String deviceNum;
    /**
     * Floor used to pick the OS02 or OS03 picture; 0 and any floor without its own drawable fall
     * back to the first-floor image.
     */
    private int doorFloor =0 ;


    public BigSignDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // A window feature has to be requested before content is set, which initView does next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_big_sign, null, false);
        mBinding.cancel.setOnClickListener(v -> dismiss());
        setContentView(mBinding.getRoot());
        // Back presses and outside taps do not close the dialog; only the cancel view does.
        setCancelable(false);
    }


    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
        // Prefixes are tested in order and the first match wins; a number that matches none leaves
        // the image view as it was. Example: an "OS03" number with doorFloor 3 loads
        // big_sign_tigui3_3, while doorFloor 5 loads big_sign_tigui3. PD and AC numbers share the
        // pad picture.
        if (deviceNum.startsWith("OS01"))
            GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_chugui, mBinding.deviceIv);
        else if (deviceNum.startsWith("OS02")) {
            if (doorFloor==1)
                GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_tigui2, mBinding.deviceIv);
            else if (doorFloor==2)
                GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_tigui2_2, mBinding.deviceIv);
            else
                GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_tigui2, mBinding.deviceIv);
        } else if (deviceNum.startsWith("OS03")) {
            if (doorFloor==1)
                GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_tigui3, mBinding.deviceIv);
            else if (doorFloor==2)
                GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_tigui3_2, mBinding.deviceIv);
            else if (doorFloor==3)
                GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_tigui3_3, mBinding.deviceIv);
            else
                GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_tigui3, mBinding.deviceIv);
        } else if (deviceNum.startsWith("PD"))
            GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_pad, mBinding.deviceIv);
        else if (deviceNum.startsWith("SL01"))
            GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_smart_lock, mBinding.deviceIv);
        else if (deviceNum.startsWith("AC"))
            GlideUtils.getinstance().loadImage(getContext(), R.drawable.big_sign_pad, mBinding.deviceIv);
    }

    public void setDoorFloor(int doorFloor) {
        this.doorFloor = doorFloor;
    }
}
