package com.galnelix.smarthiss.v3.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 *
 * SharedPreferences储存数据，获取数据
 * sp全部集中，方便管理
 *
 */

public class SPUtils {
	private SPUtils() {
	}

	private SharedPreferences sp;

	/** sharedPreference文件名 **/
	private static final String HISS2 = "HISS2";
	/** 屏幕方向 **/
	public static final String HISS_SCREEN = "HISS_SCREEN";
	/** 下载app时apk的id **/
	public static String HISS_APPA_DOWNLOADID = "HISS_APPA_DOWNLOADID";
	/** 登录名 **/
	public static final String HISS_LOGINNAME = "HISS_LOGINNAME";
	/**客户端id*/
	public static final String HISS_CLIENTID = "HISS_CLIENTID";
	/**用户id*/
	public static final String HISS_USERID = "HISS_USERID";
	/** 设备data页面开关 **/
	public static final String HISS_DEVICE_BTN = "HISS_DEVICE_BTN";
	/** 密码 **/
	public static final String HISS_PASSWORD = "HISS_PASSWORD";
	/** 语言 **/
	public static final String HISS_LANGUAGE = "HISS_LANGUAGE";
	/** 当前网络 **/
	public static String WIFI_OR_MOBILE = "WIFI_OR_MOBILE";

	/**
	 * 通过静态内部类实现单例 1、仅在第一次调用getInstance()时才会加载instance，而instance只会被实例化一次 2、所以，初始化instance时不需要进行同步
	 */
	private static class SPUtilsHolder {
		public static final SPUtils instance = new SPUtils();
	}

	public static synchronized SPUtils getInstance() {
		return SPUtilsHolder.instance;
	}
	// ===========================================SharedPreference工具
	// start=====================================

	/**
	 * 提交一个整型值到存储中
	 *
	 * @param key     键
	 * @param value   值
	 */
	public void setValue(Context context, String key, int value) {
		sp = context.getSharedPreferences(HISS2, Context.MODE_PRIVATE);
		sp.edit().putInt(key, value).apply();
	}

	/**
	 * 获取一个整型值
	 *
	 * @param key     键
	 * @param defValue 如果没有值返回
	 * @return
	 */
	public int getValue(Context context, String key, int defValue) {
		sp = context.getSharedPreferences(HISS2, Context.MODE_PRIVATE);
		return sp.getInt(key, defValue);
	}

	/**
	 * 提交一个boolean值到存储中
	 *
	 * @param key     键
	 * @param value   值
	 */
	public void setValue(Context context, String key, boolean value) {
		sp = context.getSharedPreferences(HISS2, Context.MODE_PRIVATE);
		sp.edit().putBoolean(key, value).apply();
	}

	/**
	 * 获取一个boolean值
	 *
	 * @param key     键
	 * @param defValue 如果没有值返回
	 * @return
	 */
	public boolean getValue(Context context, String key, boolean defValue) {
		sp = context.getSharedPreferences(HISS2, Context.MODE_PRIVATE);
		return sp.getBoolean(key, defValue);
	}

	/**
	 * 提交一个字符串值到存储中
	 *
	 * @param key     键
	 * @param value   值
	 */
	public void setValue(Context context, String key, String value) {
		sp = context.getSharedPreferences(HISS2, Context.MODE_PRIVATE);
		sp.edit().putString(key, value).apply();
	}

	/**
	 * 获取一个字符串值
	 *
	 * @param key     键
	 * @param defValue 如果没有值返回
	 * @return
	 */
	public String getValue(Context context, String key, String defValue) {
		sp = context.getSharedPreferences(HISS2, Context.MODE_PRIVATE);
		return sp.getString(key, defValue);
	}

	/**
	 * 存储一个list<String>
	 *
	 * @param key     键
	 */
	public void setStrListValue(Context context, String key, ArrayList<String> strList) {
		if (null == strList) {
			return;
		}
		int size = strList.size();
		// 存储list的size
		setValue(context, key + "size", size);
		// 存储list的每一个元素
		for (int i = 0; i < size; i++) {
			setValue(context, key + i, strList.get(i));
		}
	}
	/**
	 * 获取一个list<String>
	 *
	 * @param key     键
	 */
	public ArrayList<String> getStrListValue(Context context, String key) {
		ArrayList<String> strList = new ArrayList<String>();
		// 获取存储的list的size
		int size = getValue(context, key + "size", 0);
		// 按倒序从SharedPreference拿出list
		for (int i = size - 1; i > -1; i--) {
			strList.add(getValue(context, key + i, null));
		}
		return strList;
	}

	/**
	 * 清空一个list<String>
	 *
	 * @param key     键
	 */
	public void removeStrList(Context context, String key) {
		int size = getValue(context, key + "size", 0);
		if (0 == size) {
			return;
		}
		remove(context, key + "size");
		for (int i = 0; i < size; i++) {
			remove(context, key + i);
		}
	}

	/**
	 * 移除一个key-value对
	 *
	 * @param key     键
	 */
	public void remove(Context context, String key) {
		SharedPreferences.Editor sp = context.getSharedPreferences(HISS2, Context.MODE_PRIVATE).edit();
		sp.remove(key);
		sp.commit();
	}


	/**
	 * 清空所有数据
	 */
	public void clear(Context context,String name){
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		sp.edit().clear().commit();
	}
	// ===========================================SharedPreference工具
	// end=======================================
}
