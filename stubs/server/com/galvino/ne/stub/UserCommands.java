/*
 * Registers login and password-reminder commands on a StubServer, matching users by
 * case-insensitive email in its seed data; login returns selected user fields, and a reminder
 * appends the plain password to the outbox array.
 */
package com.galvino.ne.stub;

import org.json.JSONArray;
import org.json.JSONObject;

/** The stub server's commands of one area; see the table in StubServer. */
class UserCommands {

    static void register(StubServer server) throws Exception {
        JSONArray users = server.data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            // the seed users' avatars: the same grey placeholder as the seed pictures
            server.files.put("/uploaded/profile/" + users.getJSONObject(i).getString("image"), AstragramCommands.PNG);
        }
        server.command("users/login", fields -> {
            JSONObject user = byEmail(server, fields.get("email"));
            if (user == null || !user.getString("password").equals(fields.get("password"))) {
                return StubServer.success(0);
            }
            JSONObject reply = new JSONObject();
            for (String key : new String[] {"id", "email", "name", "image", "notifications"}) {
                reply.put(key, user.getString(key));
            }
            return StubServer.success(1).put("user", reply);
        });
        server.command("users/forgetpass", fields -> {
            JSONObject user = byEmail(server, fields.get("email"));
            if (user == null) {
                return StubServer.success(0).put("message", "No account uses " + fields.get("email") + ".");
            }
            server.data.getJSONArray("outbox").put(new JSONObject().put("to", user.getString("email"))
                    .put("subject", "Your password").put("text", "Your password is " + user.getString("password")));
            return StubServer.success(1).put("message", "Your password was sent to " + user.getString("email") + ".");
        });
    }

    static JSONObject byEmail(StubServer server, String email) throws Exception {
        JSONArray users = server.data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("email").equalsIgnoreCase(String.valueOf(email))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }
}
