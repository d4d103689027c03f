/*
 * Stand-in for the Android host that starts the app: brings the stub server up, launches the
 * launcher activity (SplashScreenActivity) under Robolectric as the host would, lets it run,
 * starts each activity it asks for, and reports the screen it reaches: the activity's name on
 * standard output and a PNG of its window in target/start-screen.png. README's start command runs it.
 */
package com.galvino.ne.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.galvino.ne.activities.SplashScreenActivity;
import com.galvino.ne.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // A real host keeps running; this one stops after 20 idle steps of 500 ms, which is ten
        // seconds of main-looper time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Follows only intents that name their class; the previous activity never resumes
                // or gets a result.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("host.out", "target"), "start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getName() + " (picture: " + png.getPath() + ")");
    }
}
