/*
 * Callbacks a login screen implements: button taps, clearing a field picked by an int type, and
 * entering WeChat registration with openId, nickname and head image URL.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface LoginView extends BaseIView {

    //注册按钮回调
    void onRegisterClick();

    //登录按钮回调
    void onLoginClick();

    //忘记密码按钮
    void onForgetPasswordClick();

    //微信注册回调
    void enterWXRegister(String openId, String nickname, String headImgUrl);

    //微信登录
    void onWeichatClick();

    //查看密码
    void onLookPasswordClick();

    //清空密码回调
    void onClearClick(int type);
}
