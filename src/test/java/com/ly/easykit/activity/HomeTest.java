/*
 * Robolectric tests of the home screen. startApp launches MainActivity from the package's own
 * launcher intent, and tap clicks one grid tile and turns the intent it started into a class, so
 * tests can compare tool classes directly. Tile indexes follow the title order checked in the
 * first test, and later tests address tools by those indexes. The recent-row test depends on
 * preference values that one startApp writes being read back by a second startApp in the same
 * test. QRCodeTest also calls startApp to reach the home scan menu.
 */
package com.ly.easykit.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionActivity;
import com.ly.easykit.R;
import com.ly.easykit.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ly.easykit.Ui.click;
import static com.ly.easykit.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Checking the launcher intent's component before building means a change to the manifest's
     * launcher entry fails here, not in some later assertion. setup drives the activity through
     * create, start and resume, so the grid already has its children when callers read rv_menu.
     */
    static MainActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        return home;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what this click
     * started. Returning null when nothing started is how the unopened tiles are told apart from
     * the rest.
     */
    private static Class<?> tap(MainActivity home, int tile) throws ClassNotFoundException {
        click(home.rv_menu.getChildAt(tile));
        Intent started = shadowOf(home).getNextStartedActivity();
        return started == null ? null : Class.forName(started.getComponent().getClassName());
    }

    @Test
    public void homeGridShowsTheNineTools() {
        MainActivity home = startApp();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < home.rv_menu.getChildCount(); i++) {
            titles.add(((TextView) home.rv_menu.getChildAt(i).findViewById(R.id.tv_menu_text)).getText().toString());
        }
        // The list order is the tile order: index 0 is the first title and index 8 the last,
        // matching the indexes tapped in the other tests.
        assertEquals(Arrays.asList("二维码解析", "二维码生成", "图片压缩", "UUID生成", "随机数生成", "LED屏幕滚动",
                "云盘搜搜", "物流查询", "你说了算"), titles);
        // A fresh install with no tool opened yet keeps the recent row hidden.
        assertEquals(View.GONE, home.ll_recent.getVisibility());
    }

    @Test
    public void eachTileOpensItsTool() throws Exception {
        // Granting storage up front lets tile 1 start its tool directly; without the grant it goes
        // through PermissionActivity first, as the next test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = startApp();
        List<Class<?>> tools = Arrays.asList(QRCodeActivity.class, CreateQRCodeActivity.class,
                CompressImageActivity.class, UUIDActivity.class, RandomActivity.class, LedActivity.class);
        for (int tile = 0; tile < tools.size(); tile++) {
            assertEquals(tools.get(tile), tap(home, tile));
        }
        // The two tools that are not open yet only say so.
        for (int tile = 6; tile <= 7; tile++) {
            ShadowToast.reset();
            assertNull(tap(home, tile));
            assertEquals("暂未开通，敬请期待", ShadowToast.getTextOfLatestToast());
        }
        // Tile 8 opens the same DonateActivity that the options menu item opens.
        assertEquals(DonateActivity.class, tap(home, 8));
    }

    @Test
    public void storageToolOpensOnceThePermissionIsGranted() throws Exception {
        MainActivity home = startApp();
        // No permission is granted in this test, so tile 1 first starts the grantor library's
        // PermissionActivity instead of the tool.
        click(home.rv_menu.getChildAt(1));
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // The grantor is built from the very intent home started, so its permission request is the
        // one tile 1 asked for.
        PermissionActivity grantor = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(grantor).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every requested permission
        // is reported as granted.
        int[] granted = new int[request.requestedPermissions.length];
        grantor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The tool intent is read from home's shadow, showing that home itself starts
        // CreateQRCodeActivity once the grant comes back.
        assertEquals(CreateQRCodeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recentRowKeepsTheLastTwoTools() throws Exception {
        MainActivity home = startApp();
        // Traced: after taps on tiles 3, 5 and 4 the stored pair is 4 and 5, so the newest tool
        // sits in slot 1 and the one before it in slot 2.
        tap(home, 3);
        tap(home, 5);
        tap(home, 4);
        assertEquals(4, PrefUtils.getInt(home, "SP_RECENT_INDEX1"));
        assertEquals(5, PrefUtils.getInt(home, "SP_RECENT_INDEX2"));
        // Tapping 5, which is already in the row, leaves both slots unchanged instead of swapping
        // them.
        tap(home, 5);
        assertEquals(4, PrefUtils.getInt(home, "SP_RECENT_INDEX1"));
        assertEquals(5, PrefUtils.getInt(home, "SP_RECENT_INDEX2"));
        // Slot 1 shows the title at index 4 and slot 2 the title at index 5.
        assertEquals("随机数生成", home.tv_recent_text1.getText().toString());
        assertEquals("LED屏幕滚动", home.tv_recent_text2.getText().toString());

        // A second launch has only the stored preferences to go on, so a visible row that opens
        // the right tools proves they are read back at startup.
        MainActivity again = startApp();
        assertEquals(View.VISIBLE, again.ll_recent.getVisibility());
        click(again.findViewById(R.id.ll_recent_menu1));
        assertEquals(RandomActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        click(again.findViewById(R.id.ll_recent_menu2));
        assertEquals(LedActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        // The first press only toasts and keeps the activity; the second, made with no time moved
        // between them, finishes it.
        MainActivity home = startApp();
        home.onBackPressed();
        assertEquals("再按一次将退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void optionsMenuOpensTheAboutScreen() {
        MainActivity home = startApp();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_settings));
        assertEquals(DonateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
