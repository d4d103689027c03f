/*
 * Stand-in for the app's server, which can't be had: a small working HTTPS server on this machine
 * (loopback only). The app's addresses in server_connection/Url stay as they are; the JVM settings
 * https.proxyHost/https.proxyPort point every request of the app at this server's proxy port, which
 * tunnels it (CONNECT) to the HTTPS server. Its key is the one the build makes for server.example
 * (javax.net.ssl.keyStore, also the JVM's trust store). It answers as the server would:
 * `?cmd=<group>/<command>` with the command's form fields, replying
 * {"f": "<command>", "result": {"success": 1 or 0, ...}}. Its data is kept in memory, seeded from
 * stubs/server-data/stub-data.json. Any other path serves a stored file (pictures, PDFs) or 404.
 *
 * Commands (form fields -> result besides success):
 *
 * -- sign in
 * users/login           email, password       -> success 1: user {id, email, name, image, notifications}; 0: wrong email or password
 * users/forgetpass      email                 -> success 1: message, the password mailed (kept in "outbox"); 0: message (unknown address)
 *
 * -- main screen
 * dataloader/getlinks   (none)                -> success 1: menu {tabs [{id, name, subtabs [{id, name, link}]}]}
 * dataloader/search     userid, stxt          -> success 1: results [{type "user"/"post"/"link", id, title}] whose name, details,
 *                                               tag or sub-tab name holds stxt (case aside); empty when nothing matches
 * messenger/loadnotifications userid          -> success 1: notifications [{id, userid, useridid (sender), username, userimage, message,
 *                                               regdate, read "1"/"0"}] of userid, newest first
 *
 * -- main menu
 * users/changepassword  userid, oldpassword, newpassword -> success 1 (new password stored); 0: wrong old password or unknown user
 * users/updateprofile   userid, name, email   -> success 1: user {id, email, name, image} (stored); 0: empty field or unknown user
 * users/updateavatar    userid, image (the picture's bytes, base64) -> success 1: user (image "<id>_<n>.png", served at
 *                                               /uploaded/profile/<image>); 0: no image or unknown user
 * dataloader/loadhelpdesk userid              -> success 1: questions [{id, question, answer}]
 *
 * -- astragram feed             post = AstragramCommands.postJson: {id, autherid, authername, autherimage, filetype ("1" picture,
 *                              "2" PDF), image, pdf, details, tags [..], date, liked "1"/"0", totallikes, totalcomments, likes [{id, name, image}]}
 *                              comment = {id, postid, userid, name, image, comment, date}; files /uploaded/astragram/<image>, /uploaded/userpdf/<pdf>
 * astagram/loadposts    userid                -> success 1: posts [post], newest first
 * astagram/loadtagposts userid, tag           -> success 1: posts [post] that carry the tag (case aside, leading # dropped)
 * astagram/addlike      userid, postid        -> success 1: postid, liked, totallikes (toggles the user's like); 0: unknown post or user
 * astagram/delpost      userid, postid        -> success 1: postid (post, its likes and comments removed); 0: unknown or not the user's post
 * comments/loadcomments userid, postid        -> success 1: postid, comments [comment], oldest first; 0: unknown post
 * comments/addcomment   userid, postid, comment -> success 1: postid, comments; 0: empty comment, unknown post or user
 * comments/delomment    userid, commentid     -> success 1: postid, comments; 0: unknown or not the user's comment
 *
 * -- astragram profile and PDFs
 * astagram/loaduserposts autherid, userid     -> success 1: posts [post as in loadposts] of autherid, newest first; 0: unknown autherid
 * astagram/addpdf       userid, details, pdf (the file's bytes, base64) -> success 1: post (a new PDF post of userid, its file
 *                                               served at /uploaded/userpdf/<id>.pdf); 0: no pdf or unknown userid
 *
 * -- chats
 * messenger/loadchatgroups  userid                 -> success 1: groups [{id, name}] (member of, not blocked); 0: none
 * messenger/loadchat        userid, groupid        -> success 1: groupid, name, messages [{id, groupid, userid, name, avatar, message, date}]; 0: not a member or blocked
 * messenger/sendmsgtogroup  userid, groupid, msg   -> success 1: message {as in loadchat} (stored); 0: empty msg, not a member or blocked
 * messenger/blockgroup      userid, groupid        -> success 1: groupid (the user no longer sees the group); 0: not a member or blocked
 * (a pushed chat message reaches an open chat as broadcast "chatMessage", extra "message": {senderid, fname, lname, avatar, msg, gid})
 *
 */
package com.galvino.ne.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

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
    private final Map<String, Integer> requests = new HashMap<>();
    private final HttpsServer https;
    private final ServerSocket proxy;

    private StubServer(int port) throws Exception {
        data = new JSONObject(read(StubServer.class.getResourceAsStream("/stub-data.json")));
        UserCommands.register(this);
        MainScreenCommands.register(this);
        MenuCommands.register(this);
        AstragramCommands.register(this);
        ProfileCommands.register(this);
        ChatCommands.register(this);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        https.createContext("/", this::handle);
        https.start();
        ServerSocket socket;
        try {
            socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (BindException busy) {
            // another build's tests hold the port: take a free one and point the proxy setting at it
            socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            System.setProperty("https.proxyPort", String.valueOf(socket.getLocalPort()));
        }
        proxy = socket;
        daemon(() -> {
            while (true) {
                Socket client = proxy.accept();
                daemon(() -> tunnel(client));
            }
        });
    }

    /** Starts the server once, its proxy on the port of the setting stub.port (the one https.proxyPort names). */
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

    /** How many times command `name` has been asked for. */
    public synchronized int requests(String name) {
        return requests.getOrDefault(name, 0);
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

    // ---- HTTPS

    private interface Job {
        void run() throws IOException;
    }

    private static void daemon(Job job) {
        Thread thread = new Thread(() -> {
            try {
                job.run();
            } catch (IOException ended) {
                // the connection or the server closed
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** Reads a client's "CONNECT host:443" request and joins its connection to the HTTPS server. */
    private void tunnel(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        StringBuilder head = new StringBuilder();
        for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0; ) {
            head.append((char) c);
        }
        // A standard proxy would forward or answer any other request; this one closes the
        // connection with no reply, so only traffic tunnelled through CONNECT reaches the server.
        if (!head.toString().startsWith("CONNECT ")) {
            client.close();
            return;
        }
        // The host and port on the CONNECT line are ignored: every tunnel ends at this server's
        // own HTTPS port, where a standard HTTP proxy would connect to the host the request names.
        Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        daemon(() -> pipe(server.getInputStream(), client, server));
        pipe(in, server, client);
    }

    /** Copies `in` to `to` until either side ends, then closes both. */
    private static void pipe(InputStream in, Socket to, Socket from) throws IOException {
        try {
            in.transferTo(to.getOutputStream());
        } finally {
            to.close();
            from.close();
        }
    }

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
                        requests.merge(cmd, 1, Integer::sum);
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
