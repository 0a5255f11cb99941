/*
 * Declares a class that contains no fields, methods or constructors.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class DeviceRelationGangedRS {
}
