// Stand-in for the camera SDK's LocalInfo: the SDK's local settings (the app only fetches it).
package com.videogo.util;

public class LocalInfo {
    private static final LocalInfo INSTANCE = new LocalInfo();

    public static LocalInfo getInstance() {
        return INSTANCE;
    }
}
