/*
 * Stores a list of DeviceAlarmBean objects as one JSON string and restores it, creating a new Gson
 * for each conversion. The pair is symmetric: text written by convertToDatabaseValue is meant to
 * be read back by convertToEntityProperty.
 */
package com.galnelix.hiss.v2.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.hiss.v2.bean.DeviceAlarmBean;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DeviceAlarmConverter implements PropertyConverter<ArrayList<DeviceAlarmBean>, String> {
    @Override
    public ArrayList<DeviceAlarmBean> convertToEntityProperty(String databaseValue) {
        Gson gson =new Gson();
        // The TypeToken subclass supplies the generic list type, so each element is built as a
        // DeviceAlarmBean.
        ArrayList<DeviceAlarmBean> tags= gson.fromJson(databaseValue,new TypeToken<ArrayList<DeviceAlarmBean>>() {
        }.getType());
        return tags;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<DeviceAlarmBean> entityProperty) {
        Gson gson = new Gson();
        String str =gson.toJson(entityProperty);
        return str;
    }
}
