/*
 * Defines the string identifiers reported for user events, grouped by the screens named in the
 * existing comments. Most values are lowercase words joined by underscores.
 */
package com.galnelix.hiss.v2.global;

public class UmengEventId {
    /*运维管理*/
    public static final String SCRECT = "screct";
    public static final String SCAN_QRQODE = "scan_qrcode";
    public static final String DEVICE_CONNECT = "device_connect";
    //报警
    public static final String ALARM_RECORD = "alarm_record";
    /**
     * Unlike its neighbours this value is camel case, so anything matching it must use exactly
     * this spelling.
     */
    public static final String REMOTE_OPEN_DOOR = "remoteOpenDoor";
    //记录
    public static final String USE_RECORD = "use_record";
    //设备管理
    public static final String FAILURE_REPORT = "failure_report";
    public static final String DEVICE_FEEDBACK = "device_feedback";
    public static final String DEVICE_HELP = "device_help";
    //权限设置
    public static final String USER_MANAGE = "user_manage";
    public static final String ADD_USER = "add_user";
    public static final String HISS_POINT_SIGN = "hiss_point_sign";//碰一碰
    public static final String ADD_FINGERPRINT = "add_fingerprint";//添加指纹
    /*我的界面*/
    //应用通用
    public static final String GROUP_MANAGE = "group_manage";
    //帮助中心
    public static final String ADVERTISING = "advertising";
    public static final String FEEDBACK = "feedback";
    //关于
    public static final String USER_AVATAR = "user_avatar";
    public static final String SOS = "sos";
    /**
     * The value is shorter than the constant name, so search for the string change_ctrl_pwd rather
     * than the name when matching it elsewhere.
     */
    public static final String CHANGE_CTRL_PASSWORD = "change_ctrl_pwd";
}
