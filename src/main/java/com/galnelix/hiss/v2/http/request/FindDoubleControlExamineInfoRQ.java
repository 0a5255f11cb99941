/*
 * Wraps one identifier string, null until setId runs, which is stored and returned exactly as
 * given.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/findDoubleControlExamineInfo.
 */
public class FindDoubleControlExamineInfoRQ {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
