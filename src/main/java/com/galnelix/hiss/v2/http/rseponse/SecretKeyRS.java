/*
 * Declares an empty class; it defines no fields or methods.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class SecretKeyRS {
}
