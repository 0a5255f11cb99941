package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientGroup/editGroupName. Declares no fields, so an instance carries nothing beyond its type.
 */
public class EditGroupNameRS {

}
