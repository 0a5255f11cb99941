/*
 * Declares an empty class containing no fields or methods of its own.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class SaveFaultMsgRS {
}
