/*
 * Holds four string values (id, verificationCode, num and modelType), each read and written
 * through a plain getter and setter with no checks, so any of them may be null or empty.
 */
package com.galnelix.hiss.v2.http.rseponse;

public class AddYsDeviceRS {

    private String id;
    private String verificationCode;
    private String num;
    private String modelType;

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' and an empty one as
        // ''.
        return "AddYsDeviceRS{" +
                "id='" + id + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", num='" + num + '\'' +
                ", modelType='" + modelType + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }
}
