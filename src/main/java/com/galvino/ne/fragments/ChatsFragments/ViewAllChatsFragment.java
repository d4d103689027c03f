/*
 * Lists the user's chat groups and lets the user open or block one. onCreateView fills two
 * parallel lists, group ids and group names, from the "groups" array of the reply in "result", and
 * an ArrayAdapter shows the names list directly. A tap posts the group's id to the chat-history
 * URL, and a long press opens a block dialog whose block listener receives the position. Both
 * replies come back to onResponse, which tells them apart by "f". A "loadchat" success opens
 * ViewChatFragment, and a "blockgroup" success drops the group from both lists.
 */
package com.galvino.ne.fragments.ChatsFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvino.ne.R;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's chat groups, from the "loadchatgroups" reply in the "result" argument. Choosing a
 * group loads its history and opens it; a long press asks whether to block the group.
 */
public class ViewAllChatsFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, Response.Listener, Response.ErrorListener {

    public View view;
    public ListView chatGroupsListView;
    public Dialog dialog;
    public LoginSharedPreferences loginSharedPreferences;
    /**
     * Parallel to groupNamesList: the same index in both lists is the same group, so every add or
     * remove must touch both.
     */
    public ArrayList<String> groupIdsList = new ArrayList<>();
    /**
     * This is the backing list of groupsAdapter itself, so changing it and calling
     * notifyDataSetChanged updates the rows.
     */
    public ArrayList<String> groupNamesList = new ArrayList<>();
    public ArrayAdapter<String> groupsAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_view_all_chats, container, false);

        chatGroupsListView = (ListView) view.findViewById(R.id.chatGroupsListView);

        loginSharedPreferences = new LoginSharedPreferences();

        try {
            // Expects {"result": {"groups": [{id, name}, ...]}}. A group missing either key ends
            // the loop, and the catch logs the exception.
            JSONArray groups = new JSONObject(getArguments().getString("result")).getJSONObject("result").getJSONArray("groups");
            for (int i = 0; i < groups.length(); i++) {
                groupIdsList.add(groups.getJSONObject(i).getString("id"));
                groupNamesList.add(groups.getJSONObject(i).getString("name"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Each row inflates view_all_chats_row and puts the group name into chatGroupNameTextView.
        groupsAdapter = new ArrayAdapter<>(getActivity(), R.layout.view_all_chats_row, R.id.chatGroupNameTextView, groupNamesList);
        chatGroupsListView.setAdapter(groupsAdapter);
        chatGroupsListView.setOnItemClickListener(this);
        chatGroupsListView.setOnItemLongClickListener(this);

        return view;
    }

    // open a group's chat
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            params.put("groupid", groupIdsList.get(position));

            // Only the request is sent here; the chat opens when the "loadchat" reply arrives in
            // onResponse.
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.chatHistoryUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "k");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // ask whether to block the group
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_all_chats_dialog);
        ((TextView) dialog.findViewById(R.id.blockGroupTextView)).setText(getResources().getString(R.string.chats_block_question, groupNamesList.get(position)));
        // The block listener receives this fragment and the pressed position; the cancel listener
        // receives only the fragment.
        dialog.findViewById(R.id.blockGroupButton).setOnClickListener(new ViewAllChatsFragment$1(this, position));
        dialog.findViewById(R.id.cancelBlockButton).setOnClickListener(new ViewAllChatsFragment$2(this));
        dialog.show();
        return true;
    }

    /** Blocks the group at `index` (the block button of the dialog). */
    static void access$000(ViewAllChatsFragment viewAllChatsFragment, int index) {
        viewAllChatsFragment.blockGroup(index);
    }

    /**
     * Sends userid and groupid to Url.blockGroupUrl. The list changes only after a success reply.
     */
    void blockGroup(int index) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));
            params.put("groupid", groupIdsList.get(index));

            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.blockGroupUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "k");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.network_error), Toast.LENGTH_LONG).show();
        // Dismisses the dialog held in the static ConnectionVolley.dialog field when the request
        // fails.
        ConnectionVolley.dialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        try {
            Log.e("Result", response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            // "result" is read before "f" is checked, so a reply without a "result" object is
            // dropped by the catch.
            JSONObject result = jsonObject.getJSONObject("result");
            if (jsonObject.getString("f").equals("loadchat")) {
                if (result.getInt("success") == 1) {
                    ViewChatFragment viewChatFragment = new ViewChatFragment();
                    Bundle bundle = new Bundle();
                    // ViewChatFragment reads only "history", and "result" is set to an empty
                    // string.
                    bundle.putString("result", "");
                    // The whole reply text is passed on, and the chat screen takes the group id,
                    // title and messages from its "result".
                    bundle.putString("history", response.toString());
                    viewChatFragment.setArguments(bundle);

                    // add keeps this list under the chat, so Back returns to it.
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.container, viewChatFragment).commit();
                }
                else if (result.getInt("success") == 0) {
                    // A "loadchat" reply with success 0 shows no_active_chats and opens nothing.
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_active_chats), Toast.LENGTH_SHORT).show();
                }
            }
            else if (jsonObject.getString("f").equals("blockgroup")) {
                if (result.getInt("success") == 1) {
                    // the reply names the blocked group, so it leaves the list wherever it now stands
                    int index = groupIdsList.indexOf(result.getString("groupid"));
                    // indexOf returns -1 when the group is no longer in the list, for example
                    // after a repeated block reply, and then nothing changes.
                    if (index >= 0) {
                        // Both lists lose the same index, so they stay aligned.
                        groupIdsList.remove(index);
                        groupNamesList.remove(index);
                        groupsAdapter.notifyDataSetChanged();
                    }
                }
                else if (result.getInt("success") == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
