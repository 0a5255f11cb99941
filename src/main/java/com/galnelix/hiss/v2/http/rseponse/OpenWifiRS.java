/*
 * Declares an empty class with no fields or methods defined.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class OpenWifiRS {
}
