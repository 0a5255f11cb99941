package com.galnelix.hiss.v2.config;

import com.galnelix.smarthiss.v3.common.config.ServerConfig;

public class HissServerConfig extends ServerConfig {

    private String hefei = "http://192.168.10.73:17073/hiss_app/";

    private String wangfan = "http://192.168.10.92:17073/hiss_app/";

    private String ce = "http://192.168.10.200:17073/hiss_app/";

    private String zhanwen = "http://192.168.10.54:17073/hiss_app/";

    private String test = "http://203.0.113.1:17073/hiss_app/";

    private String tengxun = "http://gateway.example:17073/hiss_app/";

    private String jingdong = "http://203.0.113.2:17073/hiss_app/";

    /**
     * Every order request uses the api.url setting, by default the tengxun value. Each value ends
     * with a slash, so request paths are appended without one.
     */
    @Override
    public String getOrderUrl() {
        return System.getProperty("api.url", tengxun);
    }

}
