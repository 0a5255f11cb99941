/*
 * Callbacks SystemSettingViewModel uses to hand its three button clicks to the implementing
 * screen.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface SystemSettingView extends BaseIView {
    //关于我们
    void onAboutUsClick();
    //检查更新
    void onUpdateClick();
    //帮助说明
    void onInstructionsClick();
}
