/*
 * Pairs a user id with a free-text feedback opinion; both fields start null.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/saveFeedBack.
 */
public class SaveFeedBackRQ {

    private String userId;
    /**
     * The opinion is kept untrimmed, and null and empty strings stay distinct.
     */
    private String feedBackOpinion;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFeedBackOpinion() {
        return feedBackOpinion;
    }

    public void setFeedBackOpinion(String feedBackOpinion) {
        this.feedBackOpinion = feedBackOpinion;
    }
}
