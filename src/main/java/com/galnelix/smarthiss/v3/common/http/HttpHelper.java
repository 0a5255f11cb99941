/*
 * Creates a Retrofit service for the base URL of a given ServerConfig, building a new OkHttp
 * client and a new Retrofit instance on each call.
 */
package com.galnelix.smarthiss.v3.common.http;

import com.galnelix.smarthiss.v3.common.config.ServerConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service on the config's base URL: Gson bodies, RxJava 1 observables,
 * the logging interceptor and the config's connection pool.
 */
public class HttpHelper {

    private HttpHelper() {
    }

    /**
     * Each call builds a fresh client with its own connection pool, so services made by separate
     * calls share no connections. Connect, read and write timeouts are each 30 seconds.
     */
    public static <T> T initService(Class<T> service, ServerConfig serverConfig) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpInterceptor())
                .connectionPool(new ConnectionPool(serverConfig.getMaxIdelConnections(),
                        serverConfig.getKeepAliveDuration(), TimeUnit.MINUTES))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit requires the base URL to end with a slash; otherwise build throws
        // IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(serverConfig.getOrderUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
