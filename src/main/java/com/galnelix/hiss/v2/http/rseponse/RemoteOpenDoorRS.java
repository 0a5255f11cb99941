/*
 * Declares an empty class that adds no fields or methods.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class RemoteOpenDoorRS {
}
