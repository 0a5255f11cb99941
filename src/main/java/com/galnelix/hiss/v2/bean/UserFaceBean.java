package com.galnelix.hiss.v2.bean;

/**
 * Face entry of a device user; declares no fields, so an instance carries nothing beyond its type.
 */
public class UserFaceBean {

}
