/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class MobileDevicesUserLogoutRS {
}
