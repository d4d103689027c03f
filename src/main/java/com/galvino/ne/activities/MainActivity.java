/*
 * Acts as the app's host screen. It binds the toolbar and button views, shows the home fragment as
 * a base layer, and turns each button, search submit or incoming broadcast into either a fragment
 * transaction or a POST request queued through ConnectionVolley. Every request names this activity
 * as both its success and error listener, so all replies meet in onResponse, which reads the "f"
 * field of the JSON reply and builds the matching fragment with the raw reply text passed as an
 * argument. A broadcast receiver registered between onResume and onPause raises the stored
 * notification count and can start a chat-history request. GeneralClass.appOpened is set to 1 in
 * onCreate and back to 0 in onDestroy.
 */
package com.galvino.ne.activities;

import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvino.ne.R;
import com.galvino.ne.fragments.AstragramFragments.AstragramAddPdfFragment;
import com.galvino.ne.fragments.AstragramFragments.AstragramHomeFragment;
import com.galvino.ne.fragments.AstragramFragments.AstragramViewPhotosFragment;
import com.galvino.ne.fragments.ChatsFragments.ViewAllChatsFragment;
import com.galvino.ne.fragments.ChatsFragments.ViewChatFragment;
import com.galvino.ne.fragments.HomeFragment;
import com.galvino.ne.fragments.Menu.MainMenuFragment;
import com.galvino.ne.fragments.NotificationsFragment;
import com.galvino.ne.fragments.SearchResultFragment;
import com.galvino.ne.general.GeneralClass;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One listener instance serves every request made here, so replies are told apart only by the "f"
 * field that onResponse inspects, not by which method sent them.
 */
public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener, Response.Listener, Response.ErrorListener{

    public Toolbar toolbar;
    public ImageView menuButton;
    public ImageView astragramButton;
    public ImageView pdfButton;
    public ImageView openProfileButton;
    /**
     * Hidden in onCreate and shown only when the menu button adds MainMenuFragment into it.
     */
    public FrameLayout mainMenuFrameLayout;
    public LoginSharedPreferences loginSharedPreferences;
    public SearchView searchView;
    /**
     * Shown after Astragram post lists load and the PDF screen opens; hidden for search results,
     * chat lists and notifications.
     */
    public LinearLayout astragramLayout;
    public ImageView chatButton;
    public ImageView homeButton;
    public EditText astragramSearchEditText;
    public ImageView astragramSearchImageView;
    /**
     * Shown by searchAstragramButton and hidden again once a non-empty tag search is sent.
     */
    public RelativeLayout astragramSearchLayout;
    public ImageView searchAstragramButton;
    public ImageView homeAstragramButton;
    public ImageView notificationsButton;
    /**
     * Displays the notification count exactly as the stored string, and is updated by
     * ResponseReceiver.
     */
    public TextView notificationsTextView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        menuButton = (ImageView) findViewById(R.id.menuButton);
        astragramButton = (ImageView) findViewById(R.id.astragramButton);
        pdfButton = (ImageView) findViewById(R.id.pdfButton);
        openProfileButton = (ImageView) findViewById(R.id.openProfileButton);
        mainMenuFrameLayout = (FrameLayout) findViewById(R.id.mainMenuFrameLayout);
        astragramLayout = (LinearLayout) findViewById(R.id.astragramLayout);
        chatButton = (ImageView) findViewById(R.id.chatButton);
        homeButton = (ImageView) findViewById(R.id.homeButton);
        astragramSearchEditText = (EditText) findViewById(R.id.astragramSearchEditText);
        astragramSearchImageView = (ImageView) findViewById(R.id.astragramSearchImageView);
        astragramSearchLayout = (RelativeLayout) findViewById(R.id.astragramSearchLayout);
        searchAstragramButton = (ImageView) findViewById(R.id.searchAstragramButton);
        homeAstragramButton = (ImageView) findViewById(R.id.homeAstragramButton);
        notificationsButton = (ImageView) findViewById(R.id.notificationsButton);
        notificationsTextView = (TextView) findViewById(R.id.notificationsTextView);

        // Supplies the user id sent with every request, the name and image given to the profile
        // photos screen, and the notification counter.
        loginSharedPreferences = new LoginSharedPreferences();
        // Reset to 0 in onDestroy, so the flag is 1 only while this activity instance exists.
        GeneralClass.appOpened = 1;

        setSupportActionBar(toolbar);

        // The home fragment is added without a back-stack entry, so removeAllFragments, which only
        // pops the back stack, always leaves it in place as the base screen.
        homeFragment();
        // Handles the case where the activity was started from a notification carrying a
        // "groupChat" extra.
        getMessage();

        mainMenuFrameLayout.setVisibility(View.GONE);

        menuButton.setOnClickListener(this);
        astragramButton.setOnClickListener(this);
        pdfButton.setOnClickListener(this);
        openProfileButton.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        astragramSearchImageView.setOnClickListener(this);
        searchAstragramButton.setOnClickListener(this);
        homeAstragramButton.setOnClickListener(this);
        notificationsButton.setOnClickListener(this);

        // Shows the stored count immediately, before any broadcast arrives.
        notificationsTextView.setText(loginSharedPreferences.getNotifications(this));
    }


    @Override
    public void onNewIntent(Intent intent) {
        // setIntent must come before getMessage, because getMessage reads getIntent(); without it
        // the extra from the original launch intent would be read again.
        setIntent(intent);
        getMessage();
        super.onNewIntent(intent);
    }

    // message notification
    private void getMessage(){
        try{
            String groupChat = getIntent().getStringExtra("groupChat");
            // When the intent has no "groupChat" extra, getStringExtra gives null and equals
            // throws a NullPointerException, which the catch below prints. An ordinary launch
            // therefore sends nothing, and an empty string is skipped as well.
            if(!groupChat.equals("")) {
                Map<String, String> params = new HashMap<>();
                params.put("userid", loginSharedPreferences.getId(this));
                params.put("groupid", groupChat);

                // Both listeners are this activity, so the chat-history reply is handled in
                // onResponse by whichever branch matches its "f" value.
                Response.Listener response = this;
                Response.ErrorListener errorResponse = this;

                // start connection
                ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.chatHistoryUrl,
                        this, response, params, errorResponse, 1);
                // All requests from this class share the tag "k" on the app-wide queue from
                // AppController.
                AppController.getInstance().addToRequestQueue(connectionVolley, "k");
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.menuButton:
                MainMenuFragment mainMenuFragment = new MainMenuFragment();
                // The menu fragment goes into its own frame rather than the main container, with a
                // back-stack entry. The frame is made visible only after the commit is queued.
                getSupportFragmentManager().beginTransaction().add(R.id.mainMenuFrameLayout, mainMenuFragment).addToBackStack("").commit();
                mainMenuFrameLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.searchAstragramButton:
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the soft keyboard up before the search bar is revealed, so the user can
                // type the tag at once.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                imm.showSoftInput(astragramSearchEditText, InputMethodManager.SHOW_IMPLICIT);
                astragramSearchLayout.setVisibility(View.VISIBLE);
                break;
            // Both this button and astragramButton open the same post feed through openAstragram.
            case R.id.homeAstragramButton:
                openAstragram();
                break;
            case R.id.astragramSearchImageView:
                searchAstragram();
                break;
            case R.id.notificationsButton:
                openNotifications();
                break;
            case R.id.astragramButton:
                openAstragram();
                break;
            case R.id.chatButton:
                openChat();
                break;
            case R.id.homeButton:
                // Home clears every back-stacked screen, returning to the base HomeFragment.
                removeAllFragments();
                break;
            case R.id.pdfButton:
                AstragramAddPdfFragment astragramAddPdfFragment = new AstragramAddPdfFragment();
                // The PDF screen opens locally with no server request, and it shows the Astragram
                // bar like the feed screens.
                getSupportFragmentManager().beginTransaction().add(R.id.container, astragramAddPdfFragment).addToBackStack("").commit();
                astragramLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.openProfileButton:
                openProfileAstragram();
                break;
        }
    }

    // search astragram
    private void searchAstragram(){
        try{
            // A blank tag sends nothing and leaves the search bar open.
            if(!astragramSearchEditText.getText().toString().equals("")){
                Map<String, String> params = new HashMap<>();
                params.put("userid", loginSharedPreferences.getId(this));
                params.put("tag", astragramSearchEditText.getText().toString());

                // The field is cleared only after its text has been copied into params, so the
                // request still carries the tag the user typed.
                astragramSearchEditText.setText("");
                astragramSearchLayout.setVisibility(View.GONE);

                Response.Listener response = this;
                Response.ErrorListener errorResponse = this;

                // start connection
                ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.searchAstragramUrl,
                        this, response, params, errorResponse, 1);
                AppController.getInstance().addToRequestQueue(connectionVolley, "k");
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    // open chat
    private void openChat(){
        try{
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(this));

            Response.Listener response = this;
            Response.ErrorListener errorResponse = this;

            // start connection
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.openChatUrl,
                    this, response, params, errorResponse, 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "k");
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // open notifications
    private void openNotifications(){
        try{
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(this));

            Response.Listener response = this;
            Response.ErrorListener errorResponse = this;

            // start connection
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.notificationsUrl,
                    this, response, params, errorResponse, 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "k");
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    // open astragram
    private void openAstragram(){
        try{
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(this));

            Response.Listener response = this;
            Response.ErrorListener errorResponse = this;

            // start connection
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.postsUrl,
                    this, response, params, errorResponse, 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "k");
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    // open my profile astragram
    private void openProfileAstragram(){
        try{
            Map<String, String> params = new HashMap<>();
            // The signed-in user's id is sent both as "autherid" and "userid", so the posts
            // requested are the user's own.
            params.put("autherid", loginSharedPreferences.getId(this));
            params.put("userid", loginSharedPreferences.getId(this));

            Response.Listener response = this;
            Response.ErrorListener errorResponse = this;

            // start connection
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.userPostsUrl,
                    this, response, params, errorResponse, 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "k");
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    // remove all fragments
    private void removeAllFragments(){
        // popBackStack only schedules a pop, so the entry count stays the same while the loop
        // runs. The loop therefore issues one pop per entry; with 3 entries it calls popBackStack
        // 3 times, leaving only the base fragment.
        for(int i=0; i<getSupportFragmentManager().getBackStackEntryCount(); i++){
            getSupportFragmentManager().popBackStack();
        }
    }


    // open home fragment
    private void homeFragment(){
        HomeFragment homeFragment = new HomeFragment();
        // No back-stack entry is added here, which is what keeps this fragment beneath every later
        // screen.
        getSupportFragmentManager().beginTransaction().add(R.id.container, homeFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_search);

        // The same action_search item found above supplies the SearchView whose submits reach
        // onQueryTextSubmit.
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Links the view to the searchable configuration declared for this activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);

        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Closing the search action pops every stacked screen, such as search results, and
                // returns true so the collapse proceeds.
                removeAllFragments();
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try{

            Map<String, String> params = new HashMap<>();
            // The whole query goes under "stxt", and the reply is handled by the "search" branch
            // of onResponse.
            params.put("stxt", query);
            params.put("userid", loginSharedPreferences.getId(this));

            Response.Listener response = this;
            Response.ErrorListener errorResponse = this;

            // start connection
            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.generalSearchUrl,
                    this, response, params, errorResponse, 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "k");
        } catch (Exception ex){
            ex.printStackTrace();
        }
        // Returning false tells SearchView that the listener did not consume the submit, so the
        // view's default handling also runs after the request is queued.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone triggers nothing; only a submit sends a request.
        return false;
    }


    /**
     * Registered for the "updateNotification" action in onResume and unregistered in onPause, so
     * broadcasts are handled only while the activity is in the foreground.
     */
    public BroadcastReceiver ResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String event=intent.getStringExtra("event");

            // The counter is stored as a string and must parse as an int, or parseInt throws
            // before the rest of onReceive runs. For example, a stored "4" becomes "5", which is
            // both saved and shown.
            int notification = Integer.parseInt(loginSharedPreferences.getNotifications(getApplicationContext()));
            String updatedNotification = String.valueOf(notification + 1);
            loginSharedPreferences.setNotifications(getApplicationContext(), updatedNotification);

            notificationsTextView.setText(updatedNotification);

            // Every broadcast raises the counter before this switch, whatever its event. Switching
            // on a null event would throw, and that lies outside any try block.
            switch (event) {
                // Only an event spelled exactly "new_messsage" leads to a request; other events
                // only raise the counter.
                case "new_messsage":
                    try {
                        String groupChat = intent.getStringExtra("group");
                        // As in getMessage, a missing "group" extra ends in a caught
                        // NullPointerException, and an empty one is skipped.
                        if (!groupChat.equals("")) {
                            Map<String, String> params = new HashMap<>();
                            params.put("userid", loginSharedPreferences.getId(getApplicationContext()));
                            params.put("groupid", groupChat);

                            // MainActivity.this is needed because plain this inside the anonymous
                            // receiver would refer to the receiver, which is not a Volley
                            // listener.
                            Response.Listener response = MainActivity.this;
                            Response.ErrorListener errorResponse = MainActivity.this;

                            // start connection
                            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.chatHistoryUrl,
                                    MainActivity.this, response, params, errorResponse, 1);
                            AppController.getInstance().addToRequestQueue(connectionVolley, "k");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    };


    @Override
    public void onResume() {
        // Registering before super.onResume mirrors the unregister in onPause, keeping the two
        // calls paired for each visible period.
        registerReceiver(ResponseReceiver,new IntentFilter("updateNotification"));

        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterReceiver(ResponseReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Marks that this activity no longer exists, undoing the value set in onCreate.
        GeneralClass.appOpened = 0;
        super.onDestroy();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every failed request from this class ends here, whichever screen it was loading, so the
        // same network-error toast serves them all.
        Log.d("Response", error.toString());
        Toast.makeText(this, getResources().getString(R.string.network_error), Toast.LENGTH_LONG).show();
        // The dialog is a static field on ConnectionVolley shared by all requests, and it is
        // closed here whatever request failed.
        ConnectionVolley.dialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        try{
            Log.e("Result", response.toString());
            // The reply text must be a JSON object with string field "f". A missing field or
            // non-JSON text throws JSONException, caught at the end, and an "f" value matching no
            // branch is ignored.
            JSONObject jsonObject = new JSONObject(response.toString());
            if(jsonObject.getString("f").equals("loadposts")){
                JSONObject result = jsonObject.getJSONObject("result");
                // Each branch acts only on success 1 or 0; any other value leaves the screen
                // unchanged with no message.
                if(result.getInt("success") == 1){
                    AstragramHomeFragment astragramHomeFragment = new AstragramHomeFragment();
                    Bundle bundle = new Bundle();
                    // The fragment gets the whole raw reply, not just the result object, and
                    // parses it itself.
                    bundle.putString("result", response.toString());
                    astragramHomeFragment.setArguments(bundle);

                    // add keeps earlier fragments underneath, and the back-stack entry lets Back
                    // or the home button remove the feed.
                    getSupportFragmentManager().beginTransaction().add(R.id.container, astragramHomeFragment).addToBackStack("").commit();
                    astragramLayout.setVisibility(View.VISIBLE);
                }
                else if(result.getInt("success") == 0){
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }

            }
            else if(jsonObject.getString("f").equals("loaduserposts")){
                JSONObject result = jsonObject.getJSONObject("result");
                if(result.getInt("success") == 1){
                    AstragramViewPhotosFragment astragramViewPhotosFragment = new AstragramViewPhotosFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", response.toString());
                    // The profile screen also needs the user's name and image, taken from stored
                    // preferences rather than the reply.
                    bundle.putString("userName", loginSharedPreferences.getName(this));
                    bundle.putString("userImage", loginSharedPreferences.getImage(this));
                    astragramViewPhotosFragment.setArguments(bundle);

                    getSupportFragmentManager().beginTransaction().add(R.id.container, astragramViewPhotosFragment).addToBackStack("").commit();
                    astragramLayout.setVisibility(View.VISIBLE);
                }
                else if(result.getInt("success") == 0){
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }
            }
            else if(jsonObject.getString("f").equals("loadtagposts")){
                JSONObject result = jsonObject.getJSONObject("result");
                if(result.getInt("success") == 1){
                    AstragramHomeFragment astragramHomeFragment = new AstragramHomeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", response.toString());
                    astragramHomeFragment.setArguments(bundle);

                    // Tag results use replace instead of add, so the current container fragments
                    // are swapped out, and popping the entry restores them.
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, astragramHomeFragment).addToBackStack("").commit();
                    astragramLayout.setVisibility(View.VISIBLE);
                }
                else if(result.getInt("success") == 0){
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }

            }
            else if(jsonObject.getString("f").equals("search")){
                JSONObject result = jsonObject.getJSONObject("result");
                if(result.getInt("success") == 1){
                    SearchResultFragment searchResultFragment = new SearchResultFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", response.toString());
                    searchResultFragment.setArguments(bundle);

                    getSupportFragmentManager().beginTransaction().replace(R.id.container, searchResultFragment).addToBackStack("").commit();
                    // General search results hide the Astragram bar, unlike the post-list screens.
                    astragramLayout.setVisibility(View.GONE);
                }
                else if(result.getInt("success") == 0){
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.not_specified_error), Toast.LENGTH_LONG).show();
                }

            }
            else if(jsonObject.getString("f").equals("loadchatgroups")) {
                JSONObject result = jsonObject.getJSONObject("result");
                if (result.getInt("success") == 1) {
                    ViewAllChatsFragment viewAllChatsFragment = new ViewAllChatsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", response.toString());
                    viewAllChatsFragment.setArguments(bundle);

                    getSupportFragmentManager().beginTransaction().add(R.id.container, viewAllChatsFragment).addToBackStack("").commit();
                    // The chat list hides the Astragram bar; a success value of 0 means no chats,
                    // shown by its own message below.
                    astragramLayout.setVisibility(View.GONE);
                }
                else if (result.getInt("success") == 0) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.no_active_chats), Toast.LENGTH_LONG).show();
                }
            }
            else if(jsonObject.getString("f").equals("loadnotifications")) {
                JSONObject result = jsonObject.getJSONObject("result");
                if (result.getInt("success") == 1) {
                    NotificationsFragment notificationsFragment = new NotificationsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", response.toString());
                    notificationsFragment.setArguments(bundle);

                    // Like the chat list, notifications stack above the current screen and hide
                    // the Astragram bar.
                    getSupportFragmentManager().beginTransaction().add(R.id.container, notificationsFragment).addToBackStack("").commit();
                    astragramLayout.setVisibility(View.GONE);
                }
                else if (result.getInt("success") == 0) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.no_notifications), Toast.LENGTH_LONG).show();
                }
            }
            else if(jsonObject.getString("f").equals("loadchat")) {
                JSONObject result = jsonObject.getJSONObject("result");
                if(result.getInt("success") == 1) {
                    ViewChatFragment viewChatFragment = new ViewChatFragment();
                    Bundle bundle = new Bundle();
                    // The chat screen gets an empty "result" and the full reply under "history",
                    // so it renders from the history data.
                    bundle.putString("result", "");
                    bundle.putString("history", response.toString());
                    viewChatFragment.setArguments(bundle);

                    // Calling addToBackStack before add has the same effect as after it, since
                    // both only configure the transaction until commit.
                    getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.container, viewChatFragment).commit();
                }
                else if(result.getInt("success") == 0){
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.no_active_chats), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ex){
            // Any parse error or fragment failure is only printed. The progress dialog is not
            // dismissed on this path, unlike in onErrorResponse.
            ex.printStackTrace();
        }
    }
}
