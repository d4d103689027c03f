/*
 * Shows one group's chat and sends new messages to it. onCreateView takes the group id, title and
 * message list from the "loadchat" reply in the "history" argument. Each message is turned into a
 * ChatMessagesModel by model(), and ChatAdapter renders the list. Sending posts the typed text;
 * once the server replies with the stored message, that message is appended to the list. While the
 * fragment is resumed, it publishes its group id in GeneralClass.groupIDOpened and keeps
 * chatReceiver registered for the "chatMessage" broadcast; onPause undoes both, so registration
 * and unregistration always come in pairs.
 */
package com.galvino.ne.fragments.ChatsFragments;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvino.ne.R;
import com.galvino.ne.general.GeneralClass;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.models.ChatMessagesModel;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One group's chat: its history from the "loadchat" reply in the "history" argument, a box to
 * send a message, and, while shown, the messages pushed for the group (broadcast "chatMessage",
 * extra "message") through ViewChatFragment$1.
 */
public class ViewChatFragment extends Fragment implements View.OnClickListener, Response.Listener, Response.ErrorListener {

    public View view;
    public TextView chatTitleTextView;
    public ListView chatListView;
    public EditText messageEditText;
    public Button sendMessageButton;
    public LoginSharedPreferences loginSharedPreferences;
    /**
     * Set only from the history reply in onCreateView, and then used by onResume and by every
     * send.
     */
    public String groupId;
    public ArrayList<ChatMessagesModel> chatMessagesModelArrayList = new ArrayList<>();
    public ChatAdapter chatAdapter;
    /**
     * Created once with the fragment rather than on each resume, so the same object is registered
     * in onResume and unregistered in onPause.
     */
    public ViewChatFragment$1 chatReceiver = new ViewChatFragment$1(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_view_chat, container, false);

        chatTitleTextView = (TextView) view.findViewById(R.id.chatTitleTextView);
        chatListView = (ListView) view.findViewById(R.id.chatListView);
        messageEditText = (EditText) view.findViewById(R.id.messageEditText);
        sendMessageButton = (Button) view.findViewById(R.id.sendMessageButton);

        loginSharedPreferences = new LoginSharedPreferences();

        try {
            // Expects {"result": {"groupid", "name", "messages": [...]}}. An exception ends the
            // loop and keeps the messages read so far; for example, with three messages where the
            // second lacks "avatar", only the first is listed.
            JSONObject result = new JSONObject(getArguments().getString("history")).getJSONObject("result");
            groupId = result.getString("groupid");
            chatTitleTextView.setText(result.getString("name"));
            JSONArray messages = result.getJSONArray("messages");
            for (int i = 0; i < messages.length(); i++) {
                chatMessagesModelArrayList.add(model(messages.getJSONObject(i)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The adapter reads chatMessagesModelArrayList directly, so adding to it and calling
        // notifyDataSetChanged is enough to show a new message.
        chatAdapter = new ChatAdapter(getActivity());
        chatListView.setAdapter(chatAdapter);

        sendMessageButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        // Publishes this group's id in the static field while the chat is on screen.
        GeneralClass.groupIDOpened = groupId;
        // Registering in onResume and unregistering in onPause means broadcasts arrive only while
        // the chat is visible. Unregistering a receiver that was never registered throws, so the
        // two calls must stay paired.
        getActivity().registerReceiver(chatReceiver, new IntentFilter("chatMessage"));
        super.onResume();
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(chatReceiver);
        // The static field is reset to "0" as the chat leaves the screen.
        GeneralClass.groupIDOpened = "0";
        super.onPause();
    }

    // a message of the history or of the send reply
    private ChatMessagesModel model(JSONObject message) throws Exception {
        // All six keys are required, and getString throws JSONException on any missing one, which
        // the callers' catch blocks handle.
        return new ChatMessagesModel(message.getString("userid"), message.getString("name"), message.getString("avatar"),
                message.getString("message"), message.getString("date"), message.getString("groupid"));
    }

    // send the typed message
    @Override
    public void onClick(View v) {
        try {
            // Only a completely empty box is skipped; text made only of spaces is still sent.
            if (!messageEditText.getText().toString().equals("")) {
                Map<String, String> params = new HashMap<>();
                params.put("userid", loginSharedPreferences.getId(getActivity()));
                params.put("groupid", groupId);
                params.put("msg", messageEditText.getText().toString());

                // The box is cleared as soon as the text has been copied into params, before the
                // request is queued and before any reply arrives.
                messageEditText.setText("");

                // Queued with this fragment as both listeners. The new message is not shown until
                // the success reply arrives.
                ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.sendMessageUrl, this, this, params, getActivity(), 0);
                AppController.getInstance().addToRequestQueue(connectionVolley, "k");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.network_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Object response) {
        try {
            Log.e("Result", response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            // Only "sendmsgtogroup" replies are handled.
            if (jsonObject.getString("f").equals("sendmsgtogroup")) {
                JSONObject result = jsonObject.getJSONObject("result");
                if (result.getInt("success") == 1) {
                    // The message shown is the one the server returns in result.message. It is
                    // built by the same model() as the history and appended at the bottom.
                    chatMessagesModelArrayList.add(model(result.getJSONObject("message")));
                    chatAdapter.notifyDataSetChanged();
                }
                else if (result.getInt("success") == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Rows of the chat: sender's avatar and name, the text and its time. */
    public class ChatAdapter extends BaseAdapter {

        private final Context context;

        public ChatAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return chatMessagesModelArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return chatMessagesModelArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated only when no recycled row is offered, and every field is reset below.
                convertView = LayoutInflater.from(context).inflate(R.layout.view_chat_row, parent, false);
            }
            ChatMessagesModel chatMessagesModel = chatMessagesModelArrayList.get(position);
            ((TextView) convertView.findViewById(R.id.senderNameTextView)).setText(chatMessagesModel.getSenderName());
            ((TextView) convertView.findViewById(R.id.messageTextView)).setText(chatMessagesModel.getMessage());
            ((TextView) convertView.findViewById(R.id.messageTimeTextView)).setText(chatMessagesModel.getTime());
            // The sender's avatar path is appended to Url.avatarUrl, and chats_avatar shows until
            // it loads.
            Picasso.with(context).load(Url.avatarUrl + chatMessagesModel.getSenderAvatar()).placeholder(R.drawable.chats_avatar)
                    .into((ImageView) convertView.findViewById(R.id.senderAvatarImageView));
            return convertView;
        }
    }
}
