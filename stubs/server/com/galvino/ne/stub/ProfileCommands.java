package com.galvino.ne.stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Base64;

/** The stub server's commands of one area; see the table in StubServer. */
class ProfileCommands {

    static void register(StubServer server) {
        server.command("astagram/loaduserposts", fields -> {
            String autherId = fields.get("autherid");
            if (server.find("users", String.valueOf(autherId)) == null) {
                return StubServer.success(0);
            }
            JSONArray posts = server.data.getJSONArray("posts");
            JSONArray reply = new JSONArray();
            for (int i = posts.length() - 1; i >= 0; i--) {
                if (posts.getJSONObject(i).getString("autherid").equals(autherId)) {
                    reply.put(AstragramCommands.postJson(server, posts.getJSONObject(i), fields.get("userid")));
                }
            }
            return StubServer.success(1).put("posts", reply);
        });

        server.command("astagram/addpdf", fields -> {
            String pdf = fields.get("pdf");
            if (pdf == null || pdf.isEmpty() || server.find("users", String.valueOf(fields.get("userid"))) == null) {
                return StubServer.success(0);
            }
            String id = server.nextId("posts");
            JSONObject post = new JSONObject().put("id", id).put("autherid", fields.get("userid")).put("type", "pdf")
                    .put("image", "").put("pdf", id + ".pdf").put("details", fields.getOrDefault("details", ""))
                    .put("tags", new JSONArray())
                    .put("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            server.data.getJSONArray("posts").put(post);
            server.files.put("/uploaded/userpdf/" + id + ".pdf", Base64.getDecoder().decode(pdf));
            return StubServer.success(1).put("post", AstragramCommands.postJson(server, post, fields.get("userid")));
        });
    }
}
