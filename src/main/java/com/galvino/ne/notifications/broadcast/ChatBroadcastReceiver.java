package com.galvino.ne.notifications.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.activities.SplashScreenActivity;
import com.galvino.ne.general.GeneralClass;

/*
 *    ChatBroadcastReceiver opens the app on the chat frame for the ticket carried by the broadcast.
 */

public class ChatBroadcastReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            // Go straight to the main screen if the app is already running, otherwise start from the splash screen
            Intent intentTs = null;
            if (GeneralClass.appOpened == 1) {
                intentTs = new Intent(context, MainActivity.class);
            } else {
                intentTs = new Intent(context, SplashScreenActivity.class);
            }
            intentTs.putExtra("frame", 1);
            // If the target activity is already in the task, the activities above it are closed.
            intentTs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The context here is not an activity, so startActivity throws without the new task
            // flag.
            intentTs.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The broadcast's ticket is the chat group, handed on as the "groupChat" MainActivity reads.
            intentTs.putExtra("groupChat", intent.getStringExtra("ticket"));
            context.startActivity(intentTs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
