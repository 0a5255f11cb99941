package com.galnelix.hiss.v2.dao;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.galnelix.hiss.v2.bean.PrimaryDeviceBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DevicePrimaryConverterTest {

    @Test
    public void primaryDevicesSurviveParcelAndDatabaseColumn() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("d1");
        parcel.writeString("HS0000000001");
        parcel.writeString("Front door");
        parcel.setDataPosition(0);
        PrimaryDeviceBean bean = PrimaryDeviceBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        ArrayList<PrimaryDeviceBean> list = new ArrayList<>();
        list.add(bean);
        DevicePrimaryConverter converter = new DevicePrimaryConverter();
        ArrayList<PrimaryDeviceBean> back = converter.convertToEntityProperty(converter.convertToDatabaseValue(list));

        assertEquals(1, back.size());
        assertEquals("d1", back.get(0).getDeviceId());
        assertEquals("HS0000000001", back.get(0).getDeviceNum());
        assertEquals("Front door", back.get(0).getDeviceNickName());
        assertEquals("[]", converter.convertToDatabaseValue(new ArrayList<PrimaryDeviceBean>()));
    }
}
