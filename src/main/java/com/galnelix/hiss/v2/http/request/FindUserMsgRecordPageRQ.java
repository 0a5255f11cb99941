/*
 * Holds paging values and a user id for a message-record query.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/findUserMsgRecordPage.
 */
public class FindUserMsgRecordPageRQ {

    /**
     * Unset limit and page read as 0 because they are primitive ints; negative numbers are
     * accepted as they are.
     */
    private int limit;
    private int page;
    private String userId;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
