package com.galnelix.hiss.v2.http.request;

/**
 * Main page advert entry; declares no fields, so an instance carries nothing beyond its type.
 */
public class MainPageAdRs {

}
