/*
 * Stand-in for the app's server, which can't be had: a small working HTTP server on this machine
 * (loopback only). The app's addresses in server_connection/Url stay as they are; the JVM settings
 * http.proxyHost/http.proxyPort point every request of the app at this server, which answers as
 * the server would: `?cmd=<group>/<command>` with the command's form fields, replying
 * {"f": "<command>", "result": {"success": 1 or 0, ...}}. Its data is kept in memory, seeded from
 * stubs/server-data/stub-data.json. Any other path serves a stored file (pictures, PDFs) or 404.
 *
 * Commands (form fields -> result besides success):
 *
 * -- sign in (issue 2)
 * users/login           email, password       -> success 1: user {id, email, name, image, notifications}; 0: wrong email or password
 * users/forgetpass      email                 -> success 1: message; 0: message (unknown address)
 *
 * -- main screen (issue 3)
 *
 * -- main menu (issue 4)
 *
 * -- astragram feed (issue 5)
 *
 * -- astragram profile and PDFs (issue 6)
 *
 * -- chats (issue 7)
 *
 */
package com.galvino.ne.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {

    /** One command: reads the posted fields and the data, returns the reply's "result". */
    public interface Command {
        JSONObject run(Map<String, String> fields) throws Exception;
    }

    private static StubServer running;

    /** The server's data, seeded from stub-data.json; commands read and change it under the server's lock. */
    public final JSONObject data;
    /** Files served by path, e.g. "/uploaded/profile/1.png". */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Command> commands = new LinkedHashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws Exception {
        data = new JSONObject(read(StubServer.class.getResourceAsStream("/stub-data.json")));
        UserCommands.register(this);
        MainScreenCommands.register(this);
        MenuCommands.register(this);
        AstragramCommands.register(this);
        ProfileCommands.register(this);
        ChatCommands.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server once on the port of the setting stub.port (the one http.proxyPort names). */
    public static synchronized StubServer ensureStarted() {
        if (running == null) {
            try {
                running = new StubServer(Integer.parseInt(System.getProperty("stub.port", "18089")));
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        return running;
    }

    public void command(String name, Command command) {
        commands.put(name, command);
    }

    // ---- helpers the commands share

    public static JSONObject success(int success) throws Exception {
        return new JSONObject().put("success", success);
    }

    /** The element of array `key` in the data whose "id" is `id`, or null. */
    public JSONObject find(String key, String id) throws Exception {
        JSONArray array = data.getJSONArray(key);
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString("id").equals(id)) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }

    /** Removes the element of array `key` whose "id" is `id`; true when there was one. */
    public boolean remove(String key, String id) throws Exception {
        JSONArray array = data.getJSONArray(key);
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString("id").equals(id)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A new id for array `key`: one past the largest there. */
    public String nextId(String key) throws Exception {
        JSONArray array = data.getJSONArray(key);
        int max = 0;
        for (int i = 0; i < array.length(); i++) {
            max = Math.max(max, Integer.parseInt(array.getJSONObject(i).getString("id")));
        }
        return String.valueOf(max + 1);
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> queryFields = parse(query);
            String cmd = queryFields.get("cmd");
            if (cmd == null) {
                body = files.get(exchange.getRequestURI().getPath());
                type = "application/octet-stream";
                if (body == null) {
                    status = 404;
                    body = new byte[0];
                }
            } else {
                Map<String, String> fields = parse(read(exchange.getRequestBody()));
                Command command = commands.get(cmd);
                if (command == null) {
                    status = 404;
                    body = ("no command " + cmd).getBytes(StandardCharsets.UTF_8);
                } else {
                    JSONObject result;
                    synchronized (this) {
                        result = command.run(fields);
                    }
                    String f = cmd.substring(cmd.lastIndexOf('/') + 1);
                    body = new JSONObject().put("f", f).put("result", result).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return fields;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
