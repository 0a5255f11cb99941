package com.galnelix.smarthiss.v3.common.http;

/**
 * 响应实体: type is "success" when the call worked, otherwise message tells why.
 */
public class HttpResponseEntity<T> {

    private String type;

    private String message;

    private T data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
