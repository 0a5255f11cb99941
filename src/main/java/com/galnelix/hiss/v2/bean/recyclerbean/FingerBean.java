/*
 * Pairs a fingerprint's display name with an int drawable id for one list entry. No constructor
 * sets them, so a new instance holds null and 0 until the setters run.
 */
package com.galnelix.hiss.v2.bean.recyclerbean;

/**
 * 指纹实体类
 */
public class FingerBean {
    //指纹名
    private String fingerName;
    //指纹图片
    private int fingerDrawable;

    /**
     * Shows the name quoted and the drawable id as its raw int.
     */
    @Override
    public String toString() {
        return "FingerBean{" +
                "fingerName='" + fingerName + '\'' +
                ", fingerDrawable=" + fingerDrawable +
                '}';
    }

    public String getFingerName() {
        return fingerName;
    }

    public void setFingerName(String fingerName) {
        this.fingerName = fingerName;
    }

    public int getFingerDrawable() {
        return fingerDrawable;
    }

    public void setFingerDrawable(int fingerDrawable) {
        this.fingerDrawable = fingerDrawable;
    }
}
