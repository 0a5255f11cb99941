/*
 * Holds a single userId string, null until set and stored without checks.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientCoin/coinList.
 */
public class CoinListRQ {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
