/*
 * Turns each hit in the results array of the reply passed as "result" into one line, "title
 * (type)", and shows them in a plain list. For example, {"title":"Mars","type":"post"} is shown as
 * "Mars (post)".
 */
package com.galvino.ne.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galvino.ne.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows what the general search found; "result" holds the server's whole reply.
 */
public class SearchResultFragment extends Fragment {

    public View view;
    public ListView searchResultListView;
    public List<String> results = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_result, container, false);

        searchResultListView = (ListView) view.findViewById(R.id.searchResultListView);
        // The empty text shows whenever results is empty, which includes a reply that fails to
        // parse before its first hit.
        searchResultListView.setEmptyView(view.findViewById(R.id.searchEmptyTextView));

        try {
            JSONObject jsonObject = new JSONObject(getArguments().getString("result"));
            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject found = jsonArray.getJSONObject(i);
                // A hit missing title or type throws and ends the loop; hits read before it are
                // kept and shown.
                results.add(found.getString("title") + " (" + found.getString("type") + ")");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        searchResultListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, results));

        return view;
    }
}
