/*
 * Pairs an int image id with a display name for one drawer entry. Both start unset: 0 and null.
 */
package com.galnelix.hiss.v2.bean.recyclerbean;

public class DrawerBean {
    /**
     * Plain int, so 0 stands for "not set".
     */
    private int drawerImage;
    private String name;

    public int getDrawerImage() {
        return drawerImage;
    }

    public void setDrawerImage(int drawerImage) {
        this.drawerImage = drawerImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
