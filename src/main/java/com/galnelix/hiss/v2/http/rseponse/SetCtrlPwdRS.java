/*
 * Declares an empty class with no fields and no methods.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class SetCtrlPwdRS {
}
