/*
 * Declares an empty class carrying no fields or methods at all.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class SetTemporaryPwdRS {
}
