/*
 * Stores a list of user face beans in one text column: greenDAO calls these methods to write the
 * list as JSON with Gson and to read it back as an ArrayList.
 */
package com.galnelix.hiss.v2.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.hiss.v2.bean.UserFaceBean;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserDeviceFacialListConverter implements PropertyConverter<ArrayList<UserFaceBean>, String> {

    @Override
    public ArrayList<UserFaceBean> convertToEntityProperty(String databaseValue) {//这里拿到人脸String类型的数据转成List<UserFaceBean>类型的数据
        Gson gson = new Gson();
        // The TypeToken carries the element type past erasure, so the elements come back as
        // UserFaceBean objects.
        ArrayList<UserFaceBean> tags = gson.fromJson(databaseValue, new TypeToken<ArrayList<UserFaceBean>>() {
        }.getType());
        return tags;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<UserFaceBean> entityProperty) {//这里把人脸的List<UserFaceBean>类型的数据转成String类型的数据
        Gson gson = new Gson();
        String json = gson.toJson(entityProperty);
        return json;
    }
}
