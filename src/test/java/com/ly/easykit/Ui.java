package com.ly.easykit;

import android.view.View;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: a tap as a user gives it, and waiting for work done off the main thread.
 */
public final class Ui {

    private Ui() {
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
