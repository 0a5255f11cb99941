/*
 * Mutable holder of three strings, all null until set. status is plain text here, so this class
 * enforces no set of allowed values.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/doubleControlExamineOpen.
 */
public class DoubleControlExamineOpenRQ {

    private String id;
    private String password;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
