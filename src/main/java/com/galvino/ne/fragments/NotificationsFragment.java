/*
 * Parses the notifications from the reply text passed as "result" (its result object's
 * notifications array) into NotificationModel objects once, then sets NotificationsAdapter on the
 * list. The adapter reads the fragment's notifications list directly, so rows follow that list's
 * order and size.
 */
package com.galvino.ne.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.ne.R;
import com.galvino.ne.models.NotificationModel;
import com.galvino.ne.server_connection.Url;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the user's notifications; "result" holds the server's whole reply.
 */
public class NotificationsFragment extends Fragment {

    public View view;
    public ListView notificationsListView;
    public List<NotificationModel> notifications = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notifications, container, false);

        notificationsListView = (ListView) view.findViewById(R.id.notificationsListView);

        try {
            // optString gives "" for a missing field, so incomplete entries still load. An entry
            // without "read" gets "", which is not "1", and so takes the unread colour. A missing
            // or malformed "result" throws into the catch, and the list keeps whatever parsed
            // before the failure. The adapter is set either way.
            JSONObject jsonObject = new JSONObject(getArguments().getString("result"));
            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("notifications");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject n = jsonArray.getJSONObject(i);
                notifications.add(new NotificationModel(n.optString("id"), n.optString("userid"), n.optString("actiontype"),
                        n.optString("actionid"), n.optString("subaction"), n.optString("message"), n.optString("regdate"),
                        n.optString("sentstate"), n.optString("username"), n.optString("userimage"), n.optString("useridid"),
                        n.optString("post"), n.optString("read")));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        notificationsListView.setAdapter(new NotificationsAdapter());

        return view;
    }

    public class NotificationsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return notifications.size();
        }

        @Override
        public Object getItem(int position) {
            return notifications.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row's position serves as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, so getView sets every text, the background and the picture
            // again each time, and no values from an earlier row remain.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_notifications_row, parent, false);
            }
            NotificationModel notification = notifications.get(position);

            ((TextView) convertView.findViewById(R.id.notificationUserNameTextView)).setText(notification.getUserName());
            ((TextView) convertView.findViewById(R.id.notificationMessageTextView)).setText(notification.getMessage());
            ((TextView) convertView.findViewById(R.id.notificationDateTextView)).setText(notification.getRegDate());
            // unread notices stand out by their background
            convertView.setBackgroundResource(notification.getRead().equals("1") ? R.color.mainscreen_read : R.color.mainscreen_unread);

            ImageView userImageView = (ImageView) convertView.findViewById(R.id.notificationUserImageView);
            // Calling into() on a recycled ImageView replaces Picasso's earlier request for it, so
            // a late-loading avatar from an earlier row does not land here.
            Picasso.with(getActivity()).load(Url.avatarUrl + notification.getUserImage())
                    .placeholder(R.drawable.mainscreen_avatar).into(userImageView);

            return convertView;
        }
    }
}
