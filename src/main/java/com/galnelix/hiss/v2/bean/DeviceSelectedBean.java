/*
 * Pairs a GroupDeviceBean with a boolean selection flag, exposed through getters and setters and
 * printed by toString.
 */
package com.galnelix.hiss.v2.bean;

public class DeviceSelectedBean {

    /**
     * Defaults to false, and groupDeviceBean to null, until the setters are called.
     */
    private boolean isSelected;
    private GroupDeviceBean groupDeviceBean;

    @Override
    public String toString() {
        return "DeviceSelectedBean{" +
                "isSelected=" + isSelected +
                ", groupDeviceBean=" + groupDeviceBean +
                '}';
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public GroupDeviceBean getGroupDeviceBean() {
        return groupDeviceBean;
    }

    public void setGroupDeviceBean(GroupDeviceBean groupDeviceBean) {
        this.groupDeviceBean = groupDeviceBean;
    }
}
