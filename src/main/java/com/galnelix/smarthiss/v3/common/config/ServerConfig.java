package com.galnelix.smarthiss.v3.common.config;

/**
 * Server settings read by HttpHelper and the view models' own clients: the base URL, and the
 * connection pool's idle connection count and keep-alive (in minutes).
 */
public abstract class ServerConfig {

    public abstract String getOrderUrl();

    public int getMaxIdelConnections() {
        return 5;
    }

    public long getKeepAliveDuration() {
        return 5;
    }
}
