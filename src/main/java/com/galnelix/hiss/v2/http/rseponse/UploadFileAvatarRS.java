/*
 * Declares an empty class with no members beyond those from Object.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class UploadFileAvatarRS {
}
