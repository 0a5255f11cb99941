/*
 * Plain mutable holder that pairs a type string with a list of AdvertisingItem objects, exposed
 * through getters, setters and a toString that prints both.
 */
package com.galnelix.hiss.v2.bean;

import java.util.ArrayList;

public class AdvertisingGroup {

    private String type;
    /**
     * The no-argument constructor keeps this empty list, so getList returns a non-null list unless
     * null is passed in through the setter or the other constructor.
     */
    private ArrayList<AdvertisingItem> list = new ArrayList<>();

    public AdvertisingGroup() {
    }

    public AdvertisingGroup(String type, ArrayList<AdvertisingItem> list) {
        this.type = type;
        // The caller's list reference is stored, not copied, so both sides share one list.
        this.list = list;
    }

    @Override
    public String toString() {
        return "AdvertisingGroup{" +
                "type='" + type + '\'' +
                ", list=" + list +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<AdvertisingItem> getList() {
        return list;
    }

    public void setList(ArrayList<AdvertisingItem> list) {
        this.list = list;
    }
}
