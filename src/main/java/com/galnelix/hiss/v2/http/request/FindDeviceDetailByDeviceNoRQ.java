/*
 * Wraps a single device number string that stays null until setNum is called; no validation or
 * trimming is applied.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/findDeviceDetailByDeviceNo.
 */
public class FindDeviceDetailByDeviceNoRQ {

    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
