/*
 * Mutable holder for one alarm's type, name, number and an int image value, with getters, setters
 * and a toString that prints every field.
 */
package com.galnelix.hiss.v2.bean;

public class AlarmStateBean {
    private String alarmType;
    /**
     * As an int this defaults to 0 until setAlarmImage runs, while the three String fields default
     * to null.
     */
    private int alarmImage;
    private String alarmName;
    private String alarmNumber;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes; a null field is printed as the text null by string
        // concatenation, so toString does not throw on unset fields.
        return "AlarmStateBean{" +
                "alarmType='" + alarmType + '\'' +
                ", alarmImage=" + alarmImage +
                ", alarmName='" + alarmName + '\'' +
                ", alarmNumber='" + alarmNumber + '\'' +
                '}';
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public int getAlarmImage() {
        return alarmImage;
    }

    public void setAlarmImage(int alarmImage) {
        this.alarmImage = alarmImage;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmNumber() {
        return alarmNumber;
    }

    public void setAlarmNumber(String alarmNumber) {
        this.alarmNumber = alarmNumber;
    }
}
