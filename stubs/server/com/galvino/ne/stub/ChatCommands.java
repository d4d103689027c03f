package com.galvino.ne.stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The stub server's commands of one area; see the table in StubServer. */
class ChatCommands {

    static void register(StubServer server) {
        // the groups the user is a member of and has not blocked
        server.command("messenger/loadchatgroups", fields -> {
            JSONArray groups = new JSONArray();
            JSONArray all = server.data.getJSONArray("chatgroups");
            for (int i = 0; i < all.length(); i++) {
                JSONObject group = all.getJSONObject(i);
                if (open(group, fields.get("userid"))) {
                    groups.put(new JSONObject().put("id", group.getString("id")).put("name", group.getString("name")));
                }
            }
            if (groups.length() == 0) {
                return StubServer.success(0);
            }
            return StubServer.success(1).put("groups", groups);
        });

        server.command("messenger/loadchat", fields -> {
            JSONObject group = server.find("chatgroups", fields.get("groupid"));
            if (group == null || !open(group, fields.get("userid"))) {
                return StubServer.success(0);
            }
            JSONArray messages = new JSONArray();
            JSONArray all = server.data.getJSONArray("messages");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("groupid").equals(group.getString("id"))) {
                    messages.put(message(server, all.getJSONObject(i)));
                }
            }
            return StubServer.success(1).put("groupid", group.getString("id")).put("name", group.getString("name"))
                    .put("messages", messages);
        });

        server.command("messenger/sendmsgtogroup", fields -> {
            JSONObject group = server.find("chatgroups", fields.get("groupid"));
            String msg = fields.get("msg");
            if (group == null || !open(group, fields.get("userid")) || msg == null || msg.isEmpty()) {
                return StubServer.success(0);
            }
            JSONObject stored = new JSONObject().put("id", server.nextId("messages")).put("groupid", group.getString("id"))
                    .put("userid", fields.get("userid")).put("message", msg)
                    .put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            server.data.getJSONArray("messages").put(stored);
            return StubServer.success(1).put("message", message(server, stored));
        });

        // the group stays, only this user no longer sees it
        server.command("messenger/blockgroup", fields -> {
            JSONObject group = server.find("chatgroups", fields.get("groupid"));
            if (group == null || !open(group, fields.get("userid"))) {
                return StubServer.success(0);
            }
            group.getJSONArray("blocked").put(fields.get("userid"));
            return StubServer.success(1).put("groupid", group.getString("id"));
        });
    }

    /** True when `userid` is a member of the group and has not blocked it. */
    private static boolean open(JSONObject group, String userid) throws Exception {
        return contains(group.getJSONArray("members"), userid) && !contains(group.getJSONArray("blocked"), userid);
    }

    private static boolean contains(JSONArray array, String value) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            if (array.getString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A stored message as the app reads it: with its sender's name and avatar from "users". */
    private static JSONObject message(StubServer server, JSONObject stored) throws Exception {
        JSONObject user = server.find("users", stored.getString("userid"));
        return new JSONObject().put("id", stored.getString("id")).put("groupid", stored.getString("groupid"))
                .put("userid", stored.getString("userid")).put("name", user.getString("name"))
                .put("avatar", user.getString("image")).put("message", stored.getString("message"))
                .put("date", stored.getString("date"));
    }
}
