package com.galvino.ne.stub;

import org.json.JSONObject;

import java.util.Base64;

/** The stub server's commands of one area; see the table in StubServer. */
class MenuCommands {

    static void register(StubServer server) {
        server.command("users/changepassword", fields -> {
            JSONObject user = server.find("users", String.valueOf(fields.get("userid")));
            if (user == null || !user.getString("password").equals(fields.get("oldpassword"))) {
                return StubServer.success(0);
            }
            user.put("password", fields.get("newpassword"));
            return StubServer.success(1);
        });

        server.command("users/updateprofile", fields -> {
            JSONObject user = server.find("users", String.valueOf(fields.get("userid")));
            String name = fields.getOrDefault("name", "");
            String email = fields.getOrDefault("email", "");
            if (user == null || name.isEmpty() || email.isEmpty()) {
                return StubServer.success(0);
            }
            user.put("name", name).put("email", email);
            return StubServer.success(1).put("user", userJson(user));
        });

        server.command("users/updateavatar", fields -> {
            JSONObject user = server.find("users", String.valueOf(fields.get("userid")));
            String image = fields.getOrDefault("image", "");
            if (user == null || image.isEmpty()) {
                return StubServer.success(0);
            }
            // a new name for each upload, so a cached old picture is not shown in its place
            String name = user.getString("id") + "_" + server.files.size() + ".png";
            server.files.put("/uploaded/profile/" + name, Base64.getDecoder().decode(image));
            user.put("image", name);
            return StubServer.success(1).put("user", userJson(user));
        });

        server.command("dataloader/loadhelpdesk", fields -> StubServer.success(1).put("questions", server.data.getJSONArray("helpdesk")));
    }

    private static JSONObject userJson(JSONObject user) throws Exception {
        JSONObject reply = new JSONObject();
        for (String key : new String[] {"id", "email", "name", "image"}) {
            reply.put(key, user.getString(key));
        }
        return reply;
    }
}
