/*
 * Turns a list of PrimaryDeviceBean objects into JSON text for a single database column, and
 * parses that text back into a list, using a new Gson each time. It holds no state, so one
 * instance can serve any number of calls.
 */
package com.galnelix.hiss.v2.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.hiss.v2.bean.PrimaryDeviceBean;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DevicePrimaryConverter implements PropertyConverter<ArrayList<PrimaryDeviceBean>, String> {
    @Override
    public ArrayList<PrimaryDeviceBean> convertToEntityProperty(String databaseValue) {
        Gson gson =new Gson();
        // The element type reaches Gson through the anonymous TypeToken, because a plain ArrayList
        // class token would lose it.
        ArrayList<PrimaryDeviceBean> tags= gson.fromJson(databaseValue,new TypeToken<ArrayList<PrimaryDeviceBean>>() {
        }.getType());
        return tags;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<PrimaryDeviceBean> entityProperty) {
        Gson gson = new Gson();
        String str =gson.toJson(entityProperty);
        return str;
    }
}
