// Stand-in for the push service's GTCmdMessage: the result of a command to the push service (none are
// sent here).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
