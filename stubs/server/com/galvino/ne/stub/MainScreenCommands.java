package com.galvino.ne.stub;

import org.json.JSONArray;
import org.json.JSONObject;

/** The stub server's commands of one area; see the table in StubServer. */
class MainScreenCommands {

    static void register(StubServer server) {
        server.command("dataloader/getlinks", fields -> StubServer.success(1).put("menu", server.data.getJSONObject("menu")));

        server.command("dataloader/search", fields -> {
            String text = String.valueOf(fields.get("stxt")).toLowerCase();
            JSONArray results = new JSONArray();
            JSONArray users = server.data.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                if (user.getString("name").toLowerCase().contains(text)) {
                    results.put(found("user", user.getString("id"), user.getString("name")));
                }
            }
            JSONArray posts = server.data.getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                JSONObject post = posts.getJSONObject(i);
                boolean match = post.getString("details").toLowerCase().contains(text);
                JSONArray tags = post.getJSONArray("tags");
                for (int t = 0; t < tags.length(); t++) {
                    match |= tags.getString(t).toLowerCase().contains(text);
                }
                if (match) {
                    results.put(found("post", post.getString("id"), post.getString("details")));
                }
            }
            JSONArray tabs = server.data.getJSONObject("menu").getJSONArray("tabs");
            for (int i = 0; i < tabs.length(); i++) {
                JSONArray subtabs = tabs.getJSONObject(i).getJSONArray("subtabs");
                for (int s = 0; s < subtabs.length(); s++) {
                    JSONObject subtab = subtabs.getJSONObject(s);
                    if (subtab.getString("name").toLowerCase().contains(text)) {
                        results.put(found("link", subtab.getString("id"), subtab.getString("name")));
                    }
                }
            }
            return StubServer.success(1).put("results", results);
        });

        server.command("messenger/loadnotifications", fields -> {
            JSONArray all = server.data.getJSONArray("notifications");
            JSONArray notifications = new JSONArray();
            for (int i = all.length() - 1; i >= 0; i--) {
                JSONObject n = all.getJSONObject(i);
                if (n.getString("userid").equals(fields.get("userid"))) {
                    JSONObject from = server.find("users", n.getString("fromuserid"));
                    notifications.put(new JSONObject().put("id", n.getString("id")).put("userid", n.getString("userid"))
                            .put("useridid", n.getString("fromuserid"))
                            .put("username", from == null ? "" : from.getString("name"))
                            .put("userimage", from == null ? "" : from.getString("image"))
                            .put("message", n.getString("message")).put("regdate", n.getString("date"))
                            .put("read", n.getString("read")));
                }
            }
            return StubServer.success(1).put("notifications", notifications);
        });
    }

    private static JSONObject found(String type, String id, String title) throws Exception {
        return new JSONObject().put("type", type).put("id", id).put("title", title);
    }
}
