package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientDevice/findUseRecordList. Declares no fields, so an instance carries nothing beyond its type.
 */
public class FindUseRecordListRS {

}
