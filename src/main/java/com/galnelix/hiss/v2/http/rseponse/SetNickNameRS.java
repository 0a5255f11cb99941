/*
 * Declares an empty class that defines no members of its own.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class SetNickNameRS {
}
