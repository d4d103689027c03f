/*
 * Shows the "name" of each object in the JSON array passed as "result" as one plain list row, in
 * array order. The "parent" argument is kept in the parent field.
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

/**
 * Lists the sub-tabs of the home tile "parent"; "result" holds them as JSON text.
 */
public class SubMenuHomeFragment extends Fragment {

    public View view;
    public ListView subMenuListView;
    public String parent;
    public List<String> subTabs = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sub_menu_home, container, false);

        subMenuListView = (ListView) view.findViewById(R.id.subMenuListView);

        parent = getArguments().getString("parent");
        try {
            // Here "result" is a bare array, not a whole reply object. For example,
            // [{"name":"A"},{"name":"B"}] gives two rows. An entry without "name" ends the loop,
            // and the rows read before it are kept.
            JSONArray jsonArray = new JSONArray(getArguments().getString("result"));
            for (int i = 0; i < jsonArray.length(); i++) {
                subTabs.add(jsonArray.getJSONObject(i).getString("name"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        subMenuListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, subTabs));

        return view;
    }
}
