/*
 * Launches whichever activity the manifest marks as the launcher, lets queued main-thread work
 * finish, then reads the toolbar title and menu tile labels from the live views and renders the
 * whole window to a PNG. It has no assertions; it fails only if a lookup, cast or file write
 * throws.
 */
package com.ly.easykit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app in Robolectric as a phone would: the manifest's application, then its launcher
 * activity from the launcher intent. Prints what the first screen shows and writes a picture of it
 * to target/start.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null when no activity is marked as launcher, which makes the next line throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the layout is attached and
        // measured.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs posted main-looper tasks so adapters and posted updates have filled the views
        // before they are read.
        shadowOf(getMainLooper()).idle();

        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView menu = activity.findViewById(R.id.rv_menu);
        // Only laid-out child views are visited, so tiles scrolled out of the list are not
        // printed.
        for (int i = 0; i < menu.getChildCount(); i++) {
            System.out.println("Tile: " + ((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu_text)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so a target folder must exist
        // there.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
