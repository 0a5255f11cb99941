/*
 * Converts between a list of AdvertisingItem objects and the JSON text stored in a database
 * column, using Gson in both directions. A new Gson instance is made on every call, and no state
 * is kept between calls.
 */
package com.galnelix.hiss.v2.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.hiss.v2.bean.AdvertisingItem;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AdvertisingListConverter implements PropertyConverter<ArrayList<AdvertisingItem>, String> {
    @Override
    public ArrayList<AdvertisingItem> convertToEntityProperty(String databaseValue) {
        Gson gson =new Gson();
        // The anonymous TypeToken subclass carries the full generic type, so Gson builds
        // AdvertisingItem elements rather than generic maps.
        ArrayList<AdvertisingItem> tags= gson.fromJson(databaseValue,new TypeToken<ArrayList<AdvertisingItem>>() {
        }.getType());
        return tags;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<AdvertisingItem> entityProperty) {
        Gson gson = new Gson();
        String str =gson.toJson(entityProperty);
        return str;
    }
}
