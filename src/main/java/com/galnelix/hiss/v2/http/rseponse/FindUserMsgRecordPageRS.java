/*
 * Describes one entry of a paged user message record: a type, a data id, a title, content and a
 * creation time, all strings behind plain accessors.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientUser/findUserMsgRecordPage.
 */
public class FindUserMsgRecordPageRS {

    /**
     * Type and dataId are raw strings. No set of allowed types is checked, and nothing here
     * resolves the id.
     */
    private String type;
    private String dataId;
    private String title;
    private String content;
    private String createTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
