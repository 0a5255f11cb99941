/*
 * Returns a temporary password with its validity window. The password is a string, while the
 * window bounds are long values.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientDevice/findTemporaryPwd.
 */
public class FindTemporaryPwdRS {

    private String temporaryPwd;
    /**
     * Both bounds default to 0 when never set, so an unset bound reads the same as an explicit 0.
     */
    private long startTime;
    private long endTime;

    public String getTemporaryPwd() {
        return temporaryPwd;
    }

    public void setTemporaryPwd(String temporaryPwd) {
        this.temporaryPwd = temporaryPwd;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
