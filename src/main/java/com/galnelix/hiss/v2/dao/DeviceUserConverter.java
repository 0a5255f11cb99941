/*
 * Maps a list of DeviceUserBean objects to a JSON string for one database column and back, with a
 * new Gson on every call. The stored form is exactly what Gson produces for the list.
 */
package com.galnelix.hiss.v2.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.hiss.v2.bean.DeviceUserBean;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DeviceUserConverter implements PropertyConverter<ArrayList<DeviceUserBean>, String> {
    @Override
    public ArrayList<DeviceUserBean> convertToEntityProperty(String databaseValue) {
        Gson gson =new Gson();
        // The TypeToken captures the list's element type at runtime, so Gson builds DeviceUserBean
        // entries.
        ArrayList<DeviceUserBean> tags= gson.fromJson(databaseValue,new TypeToken<ArrayList<DeviceUserBean>>() {
        }.getType());
        return tags;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<DeviceUserBean> entityProperty) {
        Gson gson = new Gson();
        String str =gson.toJson(entityProperty);
        return str;
    }
}
