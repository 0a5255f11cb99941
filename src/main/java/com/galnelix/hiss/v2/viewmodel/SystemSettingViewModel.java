/*
 * Routes three data-bound clicks straight to the SystemSettingView passed in. The clicked View is
 * dropped and no state is kept, so all behavior lives in the view implementation.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class SystemSettingViewModel extends BaseActivityViewModel{

    private SystemSettingView systemSettingView;


    public SystemSettingViewModel(SystemSettingView systemSettingView) {
        this.systemSettingView = systemSettingView;
    }
    //关于我们
    public void onAboutUsClick(View view){
        systemSettingView.onAboutUsClick();
    }
    //检查更新
    public void onUpdateClick(View view){
        systemSettingView.onUpdateClick();
    }
    //帮助说明
    public void onInstructionsClick(View view){
        systemSettingView.onInstructionsClick();
    }
}
