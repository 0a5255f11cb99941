/*
 * Getter and setter pairs for three session fields and a generic payload, which Gson reads by
 * field name.
 */
package com.galnelix.smarthiss.v3.common.http;

/**
 * 请求实体: the envelope of every request body.
 */
public class HttpRequestEntity<T> {

    private String token;

    private String userId;

    private String language;

    /**
     * Carries the request-specific payload; its type T is chosen for each call.
     */
    private T data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
