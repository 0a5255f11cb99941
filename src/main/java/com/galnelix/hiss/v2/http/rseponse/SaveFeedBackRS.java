/*
 * Declares an empty class with no declared fields or methods.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class SaveFeedBackRS {
}
