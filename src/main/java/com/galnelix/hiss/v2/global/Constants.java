/*
 * Holds shared keys and codes as interface fields, which Java makes implicitly public, static and
 * final. Most string values repeat their own constant name, so a key seen at runtime maps straight
 * back to its constant. WX_APP_ID and WX_APP_SECRET are the exceptions to that pattern.
 */
package com.galnelix.hiss.v2.global;

public interface Constants {
    String DEVICE_STATUS = "DEVICE_STATUS";//改变设备状态
    String DEVICE_TAB_CHANGED = "DEVICE_TAB_CHANGED";//切换设备
    String REFRESH_MAIN_DATA = "REFRESH_MAIN_DATA";
    String REFRESH_USER_DATA = "REFRESH_USER_DATA";
    String GT_DEVICE_STATE = "GT_DEVICE_STATE";//个推设备状态改变
    String DEVICE_SHARE = "DEVICE_SHARE";
    String DEVICE_IMAGE = "DEVICE_IMAGE";
    /**
     * The two start modes have distinct values 1 and 2, so they can be told apart with a plain
     * equality check.
     */
    int APP_FIRST_START = 1;
    int APP_START = 2;
    String APP_LOGOUT = "APP_LOGOUT";
    String APP_VERSION_NAME = "APP_VERSION_NAME";
    String APP_VERSION_CODE = "APP_VERSION_CODE";
    String WX_APP_ID = "YOUR_WX_APP_ID";
    String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    String WX_LOGIN_RESPONSE = "WX_LOGIN_RESPONSE";
    String BIND_PHONE = "BIND_PHONE";
    String BIND_EMAIL = "BIND_EMAIL";
    String SCAN_EDITTEXT_RESULT = "SCAN_EDITTEXT_RESULT";
    String GROUP_CHANGE = "GROUP_CHANGE";//切换分组
    /**
     * Each network class has its own value. The 2G, 3G and 4G codes equal their generation number,
     * and WiFi takes the otherwise unused 1, so a single switch can separate all five.
     */
    int NETWORK_CLASS_UNKNOWN = 0;
    int NETWORK_CLASS_2_G = 2;
    int NETWORK_CLASS_3_G = 3;
    int NETWORK_CLASS_4_G = 4;
    int NETWORK_WIFI = 1;
    String MESSAGE_CENTER_REFRESH = "MESSAGE_CENTER_REFRESH";//"消息中心刷新"
    String MAINREFRESH = "MAINREFRESH"; //主界面刷新
    String DEVICE_LOG_USE = "DEVICE_LOG_USE";
    String DEVICE_LOG_ALARM = "DEVICE_LOG_ALARM";
    String DEVICE_LOG_REFRESH_USE = "DEVICE_LOG_REFRESH_USE";
    String DEVICE_LOG_REFRESH_ALARM = "DEVICE_LOG_REFRESH_ALARM";
    String LANGUAGE = "LANGUAGE";//语言
    String FINISH_WIFI = "FINISH_WIFI";//广播关闭WIFI连接界面
    String DOUBLE_MODE = "DOUBLE_MODE";//双开类型
    String LOGSTARTTIME = "LOGSTARTTIME";
    String LOGENDTIME = "LOGENDTIME";
    String PASSWORDTYPE = "PASSWORDTYPE";
    String LOGINAMETYPE = "LOGINAMETYPE";
    String LOGINBINDNAME = "LOGINBINDNAME";//手机号或邮箱账号
    String START_ACTIVITY = "START_ACTIVITY";//开启界面
    String FINISHCONTACT = "FINISHCONTACT";  //退出碰一碰联系方式界面
    String UPDATE_HEAD = "UPDATE_HEAD";//修改头像
    String BACK_TO_GROUPEDITACTIVITY = "BACK_TO_GROUPEDITACTIVITY"; //返回到分组编辑界面
    String FINISH_BIND_LOGINNAME_ACTIVITY = "FINISH_BIND_LOGINNAME_ACTIVITY";//结束绑定邮箱或手机号界面
}
