/*
 * Broadcast receiver that turns an incoming chat message into a list entry. It parses the intent's
 * "message" extra as JSON, appends a ChatMessagesModel to the fragment's list, and tells the
 * adapter to redraw. The list and adapter belong to the fragment, so both must exist before a
 * broadcast arrives.
 */
package com.galvino.ne.fragments.ChatsFragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.galvino.ne.models.ChatMessagesModel;

import org.json.JSONObject;

public class ViewChatFragment$1 extends BroadcastReceiver {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final ViewChatFragment this$0;

    public ViewChatFragment$1(ViewChatFragment viewChatFragment) {
        this.this$0 = viewChatFragment;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", new Object[]{this, context, intent});
            return;
        }
        try {
            JSONObject message = new JSONObject(intent.getStringExtra("message"));
            // The display name joins fname and lname with one space, so "A" and "B" give "A B".
            // The time is always the fixed text "now".
            this.this$0.chatMessagesModelArrayList.add(new ChatMessagesModel(message.getString("senderid"), message.getString("fname") + " " + message.getString("lname"), message.getString("avatar"), message.getString("msg"), "now", message.getString("gid")));
            this.this$0.chatAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
