package com.galnelix.smarthiss.v3.common.utils;

import java.util.regex.Pattern;

/**
 * 输入校验: the rules behind the input toasts.
 */
public class TrueOrFalseUtils {

    private static class TrueOrFalseUtilsHolder {
        public static final TrueOrFalseUtils instance = new TrueOrFalseUtils();
    }

    private TrueOrFalseUtils() {
    }

    public static synchronized TrueOrFalseUtils getInstance() {
        return TrueOrFalseUtilsHolder.instance;
    }

    private static boolean matches(String regex, String str) {
        return str != null && Pattern.matches(regex, str);
    }

    /**
     * 手机号: 11 digits starting 13 to 19
     */
    public boolean isMobileNO(String mobile) {
        return matches("1[3-9]\\d{9}", mobile);
    }

    /**
     * 邮箱
     */
    public boolean isEmail(String email) {
        return matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}", email);
    }

    /**
     * 登录密码: 6 to 16 letters and digits, with at least one of each
     */
    public boolean isPassword(String password) {
        return matches("(?=.*[0-9])(?=.*[A-Za-z])[A-Za-z0-9]{6,16}", password);
    }

    /**
     * 纯数字 (one digit or more)
     */
    public boolean isNumber(String str) {
        return matches("\\d+", str);
    }

    /**
     * 设备编号: 10 letters or digits or more
     */
    public boolean isDeviceNum(String deviceNum) {
        return matches("[A-Za-z0-9]{10,}", deviceNum);
    }

    /**
     * 昵称: 1 to 8 Chinese characters, letters or digits
     */
    public boolean isNickName(String nickName) {
        return matches("[\\u4e00-\\u9fa5A-Za-z0-9]{1,8}", nickName);
    }

    /**
     * 是否含表情
     */
    public boolean containsEmoji(String str) {
        return str != null && str.codePoints().anyMatch(cp ->
                (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF));
    }
}
