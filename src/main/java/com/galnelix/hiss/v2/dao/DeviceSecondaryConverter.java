/*
 * Converts a list of SecondaryDeviceBean objects to JSON text for storage and back again, building
 * a new Gson for each call. Because it keeps no fields, converting in either direction has no
 * effect on later conversions.
 */
package com.galnelix.hiss.v2.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.hiss.v2.bean.SecondaryDeviceBean;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DeviceSecondaryConverter implements PropertyConverter<ArrayList<SecondaryDeviceBean>, String> {
    @Override
    public ArrayList<SecondaryDeviceBean> convertToEntityProperty(String databaseValue) {
        Gson gson =new Gson();
        // Without the TypeToken's captured generic type, Gson would not know to create
        // SecondaryDeviceBean elements.
        ArrayList<SecondaryDeviceBean> tags= gson.fromJson(databaseValue,new TypeToken<ArrayList<SecondaryDeviceBean>>() {
        }.getType());
        return tags;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<SecondaryDeviceBean> entityProperty) {
        Gson gson = new Gson();
        String str =gson.toJson(entityProperty);
        return str;
    }
}
