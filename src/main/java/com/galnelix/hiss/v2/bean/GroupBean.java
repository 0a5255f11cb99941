/*
 * Mutable holder for a group's id, name and list of GroupDeviceBean entries, with getters, setters
 * and a toString that prints all three.
 */
package com.galnelix.hiss.v2.bean;

import java.util.ArrayList;

public class GroupBean {

    private String groupId;
    private String groupName;
    /**
     * Starts as an empty list under the no-argument constructor; the three-argument constructor
     * and setGroupDevice replace it with the caller's list, which may be null.
     */
    private ArrayList<GroupDeviceBean> groupDevice = new ArrayList<>();

    public GroupBean() {
    }

    public GroupBean(String groupId, String groupName, ArrayList<GroupDeviceBean> groupDevice) {
        this.groupId = groupId;
        this.groupName = groupName;
        // The list reference is stored, not copied, so the caller and this bean share one list and
        // edits on either side show in both.
        this.groupDevice = groupDevice;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ArrayList<GroupDeviceBean> getGroupDevice() {
        return groupDevice;
    }

    public void setGroupDevice(ArrayList<GroupDeviceBean> groupDevice) {
        this.groupDevice = groupDevice;
    }

    @Override
    public String toString() {
        return "GroupBean{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupDevice=" + groupDevice +
                '}';
    }
}
