/*
 * Declares an empty class with no fields or methods declared.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class UserAddDeviceRS {
}
