/*
 * Checks that a service built by HttpHelper.initService posts the request envelope as JSON to a
 * path under the api.url system property, and maps the reply into HttpResponseEntity. A local JDK
 * HttpServer records what it receives and sends a fixed reply.
 */
package com.galnelix.smarthiss.v3.common.http;

import static org.junit.Assert.assertEquals;

import com.galnelix.hiss.v2.config.HissServerConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;

import okio.Okio;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpHelperTest {

    /**
     * The relative path of this Retrofit interface is resolved against the base URL, which ends in
     * /hiss_app/. The full path is therefore /hiss_app/clientUser/echo.
     */
    interface Api {
        @POST("clientUser/echo")
        Observable<HttpResponseEntity<Map<String, String>>> echo(@Body HttpRequestEntity<String> body);
    }

    @Test
    public void serviceSendsTheEnvelopeToApiUrlAndReadsTheReply() throws Exception {
        String[] got = new String[2];
        // Port 0 lets the system choose a free port, which is read back from the server's address
        // below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            got[0] = exchange.getRequestURI().getPath();
            // Records the path and the raw body before answering, for the checks made after the
            // call.
            got[1] = Okio.buffer(Okio.source(exchange.getRequestBody())).readUtf8();
            byte[] reply = "{\"type\":\"success\",\"message\":\"\u6210\u529f\",\"data\":{\"name\":\"door\"}}"
                    .getBytes("UTF-8");
            // The length is sent up front because the whole reply is already held as bytes.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // Set before initService, so the service is built with this server as its base URL.
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/hiss_app/");
        try {
            HttpRequestEntity<String> request = new HttpRequestEntity<>();
            request.setToken("client1");
            request.setUserId("user1");
            request.setLanguage("cn");
            request.setData("hello");
            HttpResponseEntity<Map<String, String>> response = HttpHelper
                    .initService(Api.class, new HissServerConfig()).echo(request).toBlocking().single();
            assertEquals("/hiss_app/clientUser/echo", got[0]);
            // The body must contain exactly these four fields in this order, with no extra or null
            // fields.
            assertEquals("{\"token\":\"client1\",\"userId\":\"user1\",\"language\":\"cn\",\"data\":\"hello\"}", got[1]);
            assertEquals("success", response.getType());
            assertEquals("\u6210\u529f", response.getMessage());
            assertEquals("door", response.getData().get("name"));
        } finally {
            server.stop(0);
            // Cleared so that later tests in the same JVM do not send requests to this stopped
            // server.
            System.clearProperty("api.url");
        }
    }
}
