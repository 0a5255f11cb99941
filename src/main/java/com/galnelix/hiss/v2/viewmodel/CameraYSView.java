/*
 * Callback interface for the monitoring main screen. setAdvertisionData delivers a list of
 * AdvertisingItem, and each other method handles one button. onHelpClick is told which help type
 * to show.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

/**
 * description:监控主界面的接口
 */

public interface CameraYSView extends BaseIView {

    void setAdvertisionData(ArrayList<AdvertisingItem> advertisingItemArray);

    void onSettingClick();//设置

    void onUserClick();//用户设置

    void onVoiceClick();//语音对讲按钮

    void onVideoClick();
    void onHelpClick(String type);//帮助界面

    void onFullScreenClick();//横竖屏切换

    void onPhotoClick();

    void onTakePhotoClick();//抓图

    void onClarityClick();//切换播放视频的清晰度

    void onPauseClick();//播放或暂停

    void onTakeVideoClick();//开始录像

}
