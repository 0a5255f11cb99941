package com.galnelix.hiss.v2.cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the cloud server, for tests and the start: the real server commands the locks and is
 * not rebuilt. One HTTP port on 127.0.0.1 serves the app's API under /hiss_app/ (see CloudState),
 * the camera-cloud token call, the two OAuth calls of the third-party login, the stored files under /files/ and the
 * internet probe at /. A TCP port plays the lock's own access point: {cmd:"wifi",...} is answered
 * "wifi:success" and the lock then reports online.
 */
public class CloudStandIn {
    public final CloudState state = new CloudState();
    private HttpServer http;
    private ServerSocket lock;

    /** Starts both servers (0 picks a free port) and returns {http port, lock port}. */
    public int[] start(int httpPort, int lockPort) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        http.createContext("/", this::serve);
        lock = new ServerSocket(lockPort, 5, local);
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("cloud.seed", "stubs/cloud/seed.json"))), StandardCharsets.UTF_8);
        state.load(seed, base());
        http.start();
        Thread t = new Thread(this::acceptLock, "cloud-lock-ap");
        t.setDaemon(true);
        t.start();
        return new int[]{http.getAddress().getPort(), lock.getLocalPort()};
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's address settings at this stand-in. */
    public void useSettings() {
        System.setProperty("api.url", base() + "hiss_app/");
        System.setProperty("ys.url", base() + "api/lapp/token/");
        System.setProperty("wx.url", "http://127.0.0.1:" + http.getAddress().getPort());
        System.setProperty("lock.host", "127.0.0.1");
        System.setProperty("lock.port", String.valueOf(lock.getLocalPort()));
        System.setProperty("probe.url", base());
        System.setProperty("instructions.url", base() + "files/guide.html");
    }

    public void stop() throws IOException {
        http.stop(0);
        lock.close();
    }

    private void serve(HttpExchange x) throws IOException {
        try {
            answer(x);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answer(HttpExchange x) throws IOException {
        // Read from the raw target, so that a doubled slash after the host is still a path.
        String target = x.getRequestURI().toString();
        int mark = target.indexOf('?');
        String path = (mark < 0 ? target : target.substring(0, mark)).replaceAll("/+", "/");
        Map<String, String> query = query(mark < 0 ? null : target.substring(mark + 1));
        byte[] body = read(x.getRequestBody());
        String out = null;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/hiss_app/")) {
            JsonObject env = body.length == 0 ? new JsonObject() : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject reply = state.call(path.substring("/hiss_app/".length()), env);
            out = reply == null ? null : CloudState.GSON.toJson(reply);
        } else if (path.equals("/api/lapp/token/get")) {
            // The app reads code "200" and data.accessToken, from the text of a map (a msg with a space breaks that).
            boolean ok = query.containsKey("appKey") && query.containsKey("appSecret");
            out = ok ? "{\"code\":\"200\",\"msg\":\"OK\",\"data\":{\"accessToken\":\"at"
                    + System.currentTimeMillis() + "\",\"expireTime\":\"" + (System.currentTimeMillis() + 604800000L) + "\"}}"
                    : "{\"code\":\"10001\",\"msg\":\"Missing parameter\"}";
        } else if (path.equals("/sns/oauth2/access_token")) {
            out = "{\"access_token\":\"token-" + query.get("code") + "\",\"expires_in\":7200,\"openid\":\""
                    + CloudState.s(state.oauthUser(), "openid") + "\"}";
        } else if (path.equals("/sns/userinfo")) {
            out = CloudState.GSON.toJson(state.oauthUser());
        } else if (path.startsWith("/files/") && state.files.containsKey(path.substring(7))) {
            String name = path.substring(7);
            String guess = URLConnection.guessContentTypeFromName(name);
            byte[] file = state.files.get(name);
            // As a file server does, a range gets its part and the total: the downloader asks "bytes=0-0" first and reads the size from Content-Range.
            String range = x.getRequestHeaders().getFirst("Range");
            if (range != null && range.matches("bytes=\\d+-\\d*")) {
                String[] ends = range.substring(6).split("-", -1);
                int from = Integer.parseInt(ends[0]), to = ends[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(ends[1]), file.length - 1);
                x.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
                reply(x, 206, guess == null ? "application/octet-stream" : guess, Arrays.copyOfRange(file, from, to + 1));
                return;
            }
            reply(x, 200, guess == null ? "application/octet-stream" : guess, file);
            return;
        } else if (path.equals("/")) {
            out = "ok";
            type = "text/plain";
        }
        if (out == null) {
            reply(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(x, 200, type, out.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange x, int code, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    /** The lock's access point: the app writes one JSON object, with no line end, and waits for the answer. */
    private void acceptLock() {
        while (!lock.isClosed()) {
            try (Socket s = lock.accept()) {
                JsonReader reader = new JsonReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                JsonObject cmd = new JsonParser().parse(reader).getAsJsonObject();
                if ("wifi".equals(CloudState.s(cmd, "cmd"))) {
                    s.getOutputStream().write("wifi:success".getBytes(StandardCharsets.US_ASCII));
                    s.getOutputStream().flush();
                    state.lockJoined(CloudState.s(cmd, "wifiName"));
                }
            } catch (Exception e) {
                if (!lock.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Runs alone: CloudStandIn [http port, default 17073] [lock port, default 5870]. */
    public static void main(String[] args) throws IOException {
        CloudStandIn cloud = new CloudStandIn();
        int[] ports = cloud.start(args.length > 0 ? Integer.parseInt(args[0]) : 17073, args.length > 1 ? Integer.parseInt(args[1]) : 5870);
        System.out.println("cloud stand-in: -Dapi.url=" + cloud.base() + "hiss_app/ -Dys.url=" + cloud.base() + "api/lapp/token/"
                + " -Dwx.url=http://127.0.0.1:" + ports[0] + " -Dlock.host=127.0.0.1 -Dlock.port=" + ports[1] + " -Dprobe.url=" + cloud.base()
                + " -Dinstructions.url=" + cloud.base() + "files/guide.html");
    }
}
