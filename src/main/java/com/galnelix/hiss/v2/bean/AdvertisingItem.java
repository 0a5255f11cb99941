package com.galnelix.hiss.v2.bean;

/**
 * One advert of an AdvertisingGroup: its picture and the page a tap opens.
 */
public class AdvertisingItem {

    private String imgUrl;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
