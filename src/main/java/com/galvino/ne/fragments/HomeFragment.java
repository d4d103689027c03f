/*
 * Shows a home screen with a welcome line and three tappable menu areas, and opens a submenu for
 * whichever area is tapped. A tap records the chosen menu in selectedMenu and posts a request for
 * the menu tabs. onResponse then picks the tab whose id matches selectedMenu and opens
 * SubMenuHomeFragment with that tab's subtabs. Failed requests, unexpected replies and parse
 * errors show a connection-failed toast.
 */
package com.galvino.ne.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements View.OnClickListener, Response.Listener, Response.ErrorListener {

    public static final long serialVersionUID = 0L;

    public View view;
    public TextView titleTextView;
    public LinearLayout districtLayout, beaconLayout, squareLayout;
    public LoginSharedPreferences loginSharedPreferences;
    /**
     * Holds "1", "2" or "3", set in onClick before each request and read when the reply arrives.
     * If a second tap comes before the first reply, both replies are matched against the later
     * value.
     */
    public String selectedMenu;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_fragment, container,false);

        titleTextView = (TextView) view.findViewById(R.id.titleTextView);

        districtLayout = (LinearLayout) view.findViewById(R.id.districtLayout);
        beaconLayout = (LinearLayout) view.findViewById(R.id.beaconLayout);
        squareLayout = (LinearLayout) view.findViewById(R.id.squareLayout);

        loginSharedPreferences = new LoginSharedPreferences();

        districtLayout.setOnClickListener(this);
        beaconLayout.setOnClickListener(this);
        squareLayout.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        // Rebuilt on every resume, so the greeting shows the currently stored name when the user
        // returns to this screen.
        titleTextView.setText(getResources().getString(R.string.welcomeText) + " " + loginSharedPreferences.getName(getActivity()));
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.districtLayout:
                // Stored as a string because onResponse compares it with tab.getString("id").
                selectedMenu = "1";
                menusClick();
            break;
            case R.id.beaconLayout:
                selectedMenu = "2";
                menusClick();
            break;
            case R.id.squareLayout:
                selectedMenu = "3";
                menusClick();
            break;
        }
    }

    private void menusClick() {
        try{
            // The parameter map is empty, so the request does not say which menu was tapped. All
            // tabs come back, and the choice is filtered in onResponse.
            Map<String, String> params = new HashMap<>();

            // This fragment is passed as both the success and the error listener, so the reply
            // arrives in onResponse or onErrorResponse.
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.menuTabsUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "postOrder");

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.connectionFailed), Toast.LENGTH_LONG).show();

        // Closes the dialog held in ConnectionVolley's static field so it does not stay open after
        // a failure.
        ConnectionVolley.dialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        try {
            String result;

            Log.e("Result", response.toString());

            JSONObject jsonObject = new JSONObject(response.toString());

            // Replies whose "f" is not "getlinks" are ignored without a message. A missing key
            // throws and is handled by the catch below.
            if (jsonObject.getString("f").equals("getlinks")) {

                jsonObject = jsonObject.getJSONObject("result");

                // success 1 opens the submenu and 0 shows a toast. Any other value does nothing.
                if (jsonObject.getInt("success") == 1) {

                    JSONArray jsonArray = jsonObject.getJSONObject("menu").getJSONArray("tabs");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject tab = jsonArray.getJSONObject(i);

                        // Example: tapping beaconLayout sets "2", so only the tab with id "2" is
                        // used. Every tab with a matching id opens its own submenu, so duplicate
                        // ids stack several fragments.
                        if (tab.getString("id").equals(selectedMenu)){
                            result = tab.getString("subtabs");

                            SubMenuHomeFragment subMenuHomeFragment = new SubMenuHomeFragment();
                            Bundle args = new Bundle();
                            args.putString("parent", selectedMenu);
                            args.putString("result", result);
                            subMenuHomeFragment.setArguments(args);

                            // add keeps this fragment underneath instead of replacing it.
                            // addToBackStack lets Back remove the submenu and return here.
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_frame, subMenuHomeFragment).addToBackStack("").commit();
                        }
                    }
                }
                else if (jsonObject.getInt("success") == 0){
                    Toast.makeText(getActivity(), getResources().getString(R.string.connectionFailed), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any JSON error, or a missing key or array, ends here with the same toast as a failed
            // connection.
            Toast.makeText(getActivity(), getResources().getString(R.string.connectionFailed), Toast.LENGTH_LONG).show();
        }
    }
}
