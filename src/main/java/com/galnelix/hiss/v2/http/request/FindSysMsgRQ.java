package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/findSysMsg. Declares no fields, so an instance carries nothing beyond its type.
 */
public class FindSysMsgRQ {

}
