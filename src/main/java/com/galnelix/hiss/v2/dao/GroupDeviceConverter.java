/*
 * Stores a list of group device beans in one text column: greenDAO calls these two methods to turn
 * the list into JSON with Gson on save and back into an ArrayList on load.
 */
package com.galnelix.hiss.v2.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GroupDeviceConverter implements PropertyConverter<ArrayList<GroupDeviceBean>, String> {

    @Override
    public ArrayList<GroupDeviceBean> convertToEntityProperty(String databaseValue) {//这里拿到设备String类型的数据转成ArrayList<GroupDeviceBean>类型的数据
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type that erasure would drop, so Gson
        // builds GroupDeviceBean elements instead of generic maps.
        ArrayList<GroupDeviceBean> tags = gson.fromJson(databaseValue, new TypeToken<ArrayList<GroupDeviceBean>>() {
        }.getType());
        return tags;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<GroupDeviceBean> entityProperty) {//这里把设备的ArrayList<GroupDeviceBean>类型的数据转成String类型的数据
        Gson gson = new Gson();
        String json = gson.toJson(entityProperty);
        return json;
    }
}
