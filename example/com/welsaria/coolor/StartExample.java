/*
 * Walks the app screen by screen in Robolectric, starting from the launcher intent. Each pass
 * builds the activity that the current intent names and runs the main looper for a second so the
 * first layout and posted work settle. It then saves a PNG of the decor view and runs three more
 * seconds so delayed navigation can fire. Finally it takes the intent that activity started, and
 * the walk ends when a screen starts nothing.
 */
package com.welsaria.coolor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: Robolectric creates the application from the manifest, this
 * starts the launcher activity, lets time pass, starts each activity the app asks for, and writes a
 * screenshot of each screen under target/screenshots/. Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Intent next = new Intent(Intent.ACTION_MAIN).setClassName("com.welsaria.coolor",
                "com.welsaria.coolor.WelcomeActivity");
        while (next != null) {
            // Class.forName followed by asSubclass throws if the intent names a class that is not
            // an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screenshot(activity);
            System.out.println("shown: " + type.getSimpleName());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // getNextStartedActivity gives null when nothing was started, which ends the loop;
            // only one started intent is followed per screen.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already have been laid out by setup, because a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // The file is named by the simple class name, so a screen shown twice overwrites its
        // earlier file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
