package com.galvino.ne.stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Base64;

/** The stub server's commands of one area; see the table in StubServer. */
class AstragramCommands {

    /** A 4x4 grey PNG: the placeholder served for each seed post picture. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAD0lEQVR4nGOYhwQYiOMAAAKhHaE/VGEGAAAAAElFTkSuQmCC");
    /** A one-page empty PDF: the placeholder served for each seed post PDF. */
    static final byte[] PDF = ("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes();

    static void register(StubServer server) throws Exception {
        JSONArray posts = server.data.getJSONArray("posts");
        for (int i = 0; i < posts.length(); i++) {
            JSONObject post = posts.getJSONObject(i);
            if (!post.optString("image").isEmpty()) {
                server.files.put("/uploaded/astragram/" + post.getString("image"), PNG);
            }
            if (!post.optString("pdf").isEmpty()) {
                server.files.put("/uploaded/userpdf/" + post.getString("pdf"), PDF);
            }
        }

        server.command("astagram/loadposts", fields -> postsReply(server, null, fields.get("userid")));

        server.command("astagram/loadtagposts", fields -> postsReply(server, fields.get("tag"), fields.get("userid")));

        server.command("astagram/addlike", fields -> {
            String postId = fields.get("postid");
            String userId = fields.get("userid");
            JSONObject post = server.find("posts", postId);
            if (post == null || server.find("users", userId) == null) {
                return StubServer.success(0);
            }
            JSONArray likes = server.data.getJSONArray("likes");
            boolean removed = false;
            for (int i = likes.length() - 1; i >= 0; i--) {
                JSONObject like = likes.getJSONObject(i);
                if (like.getString("postid").equals(postId) && like.getString("userid").equals(userId)) {
                    likes.remove(i);
                    removed = true;
                }
            }
            if (!removed) {
                likes.put(new JSONObject().put("postid", postId).put("userid", userId));
            }
            JSONObject reply = postJson(server, post, userId);
            return StubServer.success(1).put("postid", postId).put("liked", reply.getString("liked"))
                    .put("totallikes", reply.getString("totallikes"));
        });

        server.command("comments/loadcomments", fields -> {
            if (server.find("posts", fields.get("postid")) == null) {
                return StubServer.success(0);
            }
            return StubServer.success(1).put("postid", fields.get("postid")).put("comments", comments(server, fields.get("postid")));
        });

        server.command("comments/addcomment", fields -> {
            String comment = fields.get("comment");
            if (comment == null || comment.trim().isEmpty() || server.find("posts", fields.get("postid")) == null
                    || server.find("users", fields.get("userid")) == null) {
                return StubServer.success(0);
            }
            server.data.getJSONArray("comments").put(new JSONObject().put("id", server.nextId("comments"))
                    .put("postid", fields.get("postid")).put("userid", fields.get("userid")).put("comment", comment)
                    .put("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            return StubServer.success(1).put("postid", fields.get("postid")).put("comments", comments(server, fields.get("postid")));
        });

        server.command("comments/delomment", fields -> {
            JSONObject comment = server.find("comments", String.valueOf(fields.get("commentid")));
            if (comment == null || !comment.getString("userid").equals(fields.get("userid"))) {
                return StubServer.success(0);
            }
            server.remove("comments", comment.getString("id"));
            return StubServer.success(1).put("postid", comment.getString("postid"))
                    .put("comments", comments(server, comment.getString("postid")));
        });

        server.command("astagram/delpost", fields -> {
            JSONObject post = server.find("posts", String.valueOf(fields.get("postid")));
            if (post == null || !post.getString("autherid").equals(fields.get("userid"))) {
                return StubServer.success(0);
            }
            String postId = post.getString("id");
            server.remove("posts", postId);
            for (String key : new String[]{"likes", "comments"}) {
                JSONArray array = server.data.getJSONArray(key);
                for (int i = array.length() - 1; i >= 0; i--) {
                    if (array.getJSONObject(i).getString("postid").equals(postId)) {
                        array.remove(i);
                    }
                }
            }
            return StubServer.success(1).put("postid", postId);
        });
    }

    /** The posts, newest first, all or only those tagged `tag` (case aside), as the user sees them. */
    private static JSONObject postsReply(StubServer server, String tag, String userId) throws Exception {
        JSONArray posts = server.data.getJSONArray("posts");
        JSONArray reply = new JSONArray();
        for (int i = posts.length() - 1; i >= 0; i--) {
            JSONObject post = posts.getJSONObject(i);
            JSONArray tags = post.optJSONArray("tags");
            boolean tagged = tag == null;
            for (int t = 0; !tagged && tags != null && t < tags.length(); t++) {
                tagged = tags.getString(t).equalsIgnoreCase(tag.trim().replaceFirst("^#", ""));
            }
            if (tagged) {
                reply.put(postJson(server, post, userId));
            }
        }
        return StubServer.success(1).put("posts", reply);
    }

    /**
     * A stored post as replies carry it: {id, autherid, authername, autherimage, filetype ("1"
     * picture, "2" PDF), image, pdf, details, tags, date, liked ("1" when userId likes it),
     * totallikes, totalcomments, likes: [{id, name, image}]}.
     */
    static JSONObject postJson(StubServer server, JSONObject post, String userId) throws Exception {
        String postId = post.getString("id");
        JSONObject author = server.find("users", post.getString("autherid"));
        JSONArray likers = new JSONArray();
        boolean liked = false;
        JSONArray likes = server.data.getJSONArray("likes");
        for (int i = 0; i < likes.length(); i++) {
            JSONObject like = likes.getJSONObject(i);
            if (like.getString("postid").equals(postId)) {
                JSONObject user = server.find("users", like.getString("userid"));
                likers.put(new JSONObject().put("id", user.getString("id")).put("name", user.getString("name"))
                        .put("image", user.getString("image")));
                liked |= user.getString("id").equals(userId);
            }
        }
        return new JSONObject().put("id", postId).put("autherid", post.getString("autherid"))
                .put("authername", author == null ? "" : author.getString("name"))
                .put("autherimage", author == null ? "" : author.getString("image"))
                .put("filetype", "image".equals(post.optString("type")) ? "1" : "2")
                .put("image", post.optString("image")).put("pdf", post.optString("pdf"))
                .put("details", post.optString("details")).put("tags", post.optJSONArray("tags") == null ? new JSONArray() : post.getJSONArray("tags"))
                .put("date", post.optString("date")).put("liked", liked ? "1" : "0")
                .put("totallikes", String.valueOf(likers.length()))
                .put("totalcomments", String.valueOf(comments(server, postId).length()))
                .put("likes", likers);
    }

    /** The comments of a post, oldest first: [{id, postid, userid, name, image, comment, date}]. */
    private static JSONArray comments(StubServer server, String postId) throws Exception {
        JSONArray comments = server.data.getJSONArray("comments");
        JSONArray reply = new JSONArray();
        for (int i = 0; i < comments.length(); i++) {
            JSONObject comment = comments.getJSONObject(i);
            if (comment.getString("postid").equals(postId)) {
                JSONObject user = server.find("users", comment.getString("userid"));
                reply.put(new JSONObject(comment.toString()).put("name", user == null ? "" : user.getString("name"))
                        .put("image", user == null ? "" : user.getString("image")));
            }
        }
        return reply;
    }
}
