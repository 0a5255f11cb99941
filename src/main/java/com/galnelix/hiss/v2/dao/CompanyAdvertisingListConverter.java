/*
 * Serialises a list of CompanyAdvertisingItem objects to JSON for storage in one text column, and
 * parses it back, building a new Gson on each call. The class keeps no fields, so its two methods
 * are independent.
 */
package com.galnelix.hiss.v2.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.hiss.v2.bean.CompanyAdvertisingItem;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CompanyAdvertisingListConverter implements PropertyConverter<ArrayList<CompanyAdvertisingItem>, String> {
    @Override
    public ArrayList<CompanyAdvertisingItem> convertToEntityProperty(String databaseValue) {
        Gson gson =new Gson();
        // The TypeToken keeps the element type at runtime; without it, Gson could not tell which
        // class to build for each element.
        ArrayList<CompanyAdvertisingItem> tags= gson.fromJson(databaseValue,new TypeToken<ArrayList<CompanyAdvertisingItem>>() {
        }.getType());
        return tags;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<CompanyAdvertisingItem> entityProperty) {
        Gson gson = new Gson();
        String str =gson.toJson(entityProperty);
        return str;
    }
}
