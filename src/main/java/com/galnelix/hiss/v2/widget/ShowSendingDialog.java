/*
 * Shows a cancelable dialog with an animated image of the device a command is being sent to.
 * setDeviceNum picks the image from the device number's prefix. For the two cabinet prefixes it
 * also uses the floor stored by setDoorFloor, so setDoorFloor must be called first. setImage later
 * replaces the image with any drawable and switches the text to the door-opened message.
 */
package com.galnelix.hiss.v2.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.DialogSendingBinding;
import com.galnelix.smarthiss.v3.common.utils.GlideUtils;

public class ShowSendingDialog extends Dialog {


    private DialogSendingBinding mBinding;
    /**
     * Read only by setDeviceNum. It stays 0 until set, and 0 matches no floor branch.
     */
    private int doorFloor = 0;
    private String deviceNum;

    public ShowSendingDialog(@NonNull Context context ,int themeResId) {
        super(context ,themeResId);
        initView();
    }

    private void initView() {

        // The layout is inflated without a parent, so its root is attached only by the
        // setContentView call below. The cancel button only dismisses.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()) ,
                                           R.layout.dialog_sending ,
                                           null ,
                                           false);

        mBinding.cancel.setOnClickListener( v -> dismiss());
        setContentView(mBinding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;

        // Prefixes are matched case-sensitively, in this order. For example, "OS03..." with floor
        // 2 loads gif_cabinet_three_2. For OS02 and OS03, a floor of 0 or any floor outside their
        // range loads nothing. A number that matches no prefix is still stored but leaves the
        // image as it was. A null number throws here.
        if(deviceNum.startsWith("OS01")) {
            GlideUtils.getinstance().loadImage(getContext() , R.drawable.gif_safirst ,mBinding.deviceIv);
        } else if(deviceNum.startsWith("OS02")) {
            if(doorFloor == 1) {
                GlideUtils.getinstance().loadImage(getContext() , R.drawable.gif_cabinet_two_1 ,mBinding.deviceIv);

            } else if(doorFloor == 2) {
                GlideUtils.getinstance().loadImage(getContext() , R.drawable.gif_cabinet_two_2 ,mBinding.deviceIv);
            }
        } else if(deviceNum.startsWith("OS03")) {
            if(doorFloor == 1) {
                GlideUtils.getinstance().loadImage(getContext() , R.drawable.gif_cabinet_three_1 ,mBinding.deviceIv);

            } else if(doorFloor == 2) {
                GlideUtils.getinstance().loadImage(getContext() , R.drawable.gif_cabinet_three_2 ,mBinding.deviceIv);

            } else if(doorFloor == 3){
                GlideUtils.getinstance().loadImage(getContext() , R.drawable.gif_cabinet_three_3 ,mBinding.deviceIv);

            }
        } else if(deviceNum.startsWith("PD01") || deviceNum.startsWith("PD02")) {
            GlideUtils.getinstance().loadImage(getContext() , R.drawable.gif_door_lock ,mBinding.deviceIv);
        } else if(deviceNum.startsWith("SL01")) {
            GlideUtils.getinstance().loadImage(getContext() , R.drawable.gif_door_lock ,mBinding.deviceIv);
        } else if(deviceNum.startsWith("AC")) {
            GlideUtils.getinstance().loadImage(getContext() ,R.drawable.gif_ac_open ,mBinding.deviceIv);
        }
    }

    public void setImage(int drawable ) {
        Glide.with(getContext()).load(drawable).into(mBinding.deviceIv);
        mBinding.deviceRemind.setText(getContext().getResources().getString(R.string.door_opened));

    }

    public void setDoorFloor(int floor) {
        this.doorFloor = floor;
    }

    public String getDeviceNum() {
        return deviceNum;
    }
}
