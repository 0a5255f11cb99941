/*
 * Pairs a button label with an int image id for one entry in a device screen's button list. It has
 * no constructor, so both values start as null and 0 until set.
 */
package com.galnelix.hiss.v2.bean.recyclerbean;

/**
 * 设备界面按钮实体类
 */
public class DeviceBtnBean {
    //按钮名字
    private String btnName;
    //按钮image
    private int imgId;

    /**
     * Prints the label quoted and the image id as a raw int.
     */
    @Override
    public String toString() {
        return "DeviceBtnBean{" +
                "btnName='" + btnName + '\'' +
                ", imgId=" + imgId +
                '}';
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
