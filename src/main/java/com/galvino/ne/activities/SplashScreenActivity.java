/*
 * Shows the splash layout for SPLASH_TIME milliseconds, then opens MainActivity when the stored
 * remember flag is "1" and a user id is stored, else LoginActivity. Any extras this activity was
 * started with are handed on unchanged. A single delayed Handler post on the main thread drives
 * the switch.
 */
package com.galvino.ne.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.galvino.ne.R;
import com.galvino.ne.general.LoginSharedPreferences;

/**
 * The launcher: shows briefly, then opens the main screen when a remembered sign-in is stored,
 * else the sign-in screen, handing on the extras it was started with (a chat notice's group).
 */
public class SplashScreenActivity extends AppCompatActivity implements Runnable {

    public static final int SPLASH_TIME = 1500;

    public LoginSharedPreferences loginSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        loginSharedPreferences = new LoginSharedPreferences();
        // The activity is the Runnable, so run() below picks the next screen once, after 1500 ms.
        new Handler().postDelayed(this, SPLASH_TIME);
    }

    @Override
    public void run() {
        Intent intent;
        // Both checks are needed: a user who signed in without remember still has a stored id but
        // a flag of "0", and goes to LoginActivity.
        if (loginSharedPreferences.getRemember(this).equals("1") && !loginSharedPreferences.getId(this).equals("")) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // Finishing keeps the splash off the back stack.
        finish();
    }
}
