/*
 * Describes one system message as a topic and a message text: two strings with plain accessors
 * that stay null when unset.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientUser/findSysMsg.
 */
public class FindSysMsgRS {

    private String topic;
    private String msg;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
