// Stand-in for the push service's GTNotificationMessage: a notification the push service showed (it
// shows none here).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
