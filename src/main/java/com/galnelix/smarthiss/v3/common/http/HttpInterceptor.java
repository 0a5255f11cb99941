/*
 * Logs each outgoing request's URL and body, forwards the request down the OkHttp chain, then logs
 * the response body before returning the response unchanged. The request body is copied into a
 * scratch buffer, and the response body is read from a clone of its buffer, so both remain
 * readable by later consumers.
 */
package com.galnelix.smarthiss.v3.common.http;

import com.galnelix.smarthiss.v3.common.utils.KLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 日志拦截器
 * 
 */
public class HttpInterceptor implements Interceptor {
	private static final String TAG = "wxx";

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		KLog.i(TAG + "请求路径", request.url().toString());
		String requestParam = null;
		RequestBody body = request.body();
		if (body != null) {
			Buffer buffer = new Buffer();
			// Serialises the request body into memory, which is how its text becomes loggable.
			body.writeTo(buffer);
			Charset charset = Charset.forName("UTF-8");
			requestParam = buffer.readString(charset);
		}
		KLog.i(TAG + "请求参数", requestParam);
		Response response = chain.proceed(request);
		ResponseBody responseBody = response.body();
		String responseString = null;
		if (response != null) {
			BufferedSource source = responseBody.source();
			// Forces the whole response body into the source's buffer, so large bodies are held
			// fully in memory.
			source.request(Long.MAX_VALUE); // Buffer the entire body.
			Buffer buffer = source.buffer();
			Charset charset = Charset.forName("UTF-8");
			// Reading from a clone leaves the source's buffer intact, so the caller can still read
			// the body after logging.
			responseString = buffer.clone().readString(charset);
		}
		KLog.i(TAG + "响应参数", responseString);
		return response;
	}

}
