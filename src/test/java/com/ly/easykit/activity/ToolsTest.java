/*
 * Robolectric tests of the smaller tools: UUIDActivity, RandomActivity and the about screen
 * DonateActivity. Each test builds its activity alone, clicks views by id and checks the text
 * shown, the clipboard, toasts and the next started intent. install adds a bare PackageInfo to the
 * shadow package manager, so a donation button finds its target app only after that call. This
 * lets one test cover both the not-installed and the installed path. picture names files in the
 * public Pictures directory, where the donation images are expected to be saved.
 */
package com.ly.easykit.activity;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.TextView;

import com.ly.easykit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.ly.easykit.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String clipboard() {
        // Reads the text of the current clip as a String, so value checks compare plain strings.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /**
     * Only packageName is set, which is all the donation checks here need to find the app.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static File picture(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
    }

    @Test
    public void uuidIsMadeAndCopied() {
        UUIDActivity uuid = Robolectric.buildActivity(UUIDActivity.class).setup().get();
        click(uuid.findViewById(R.id.bt_uuid));
        String value = uuid.tvUuid.getText().toString();
        // The value is 32 lowercase hex digits with no dashes. The value itself is passed as the
        // failure message, so a mismatch shows what was produced.
        assertTrue(value, value.matches("[0-9a-f]{32}"));
        click(uuid.findViewById(R.id.bt_copy));
        assertEquals(value, clipboard());
        assertEquals(app.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomNumberStaysBelowTheBoundAndIsCopied() {
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class).setup().get();
        // With a bound of 3, each of 20 draws must lie in 0 to 2, showing that the bound itself is
        // never produced.
        random.etRandom.setText("3");
        for (int i = 0; i < 20; i++) {
            click(random.findViewById(R.id.bt_create));
            int value = Integer.parseInt(random.tvRandom.getText().toString());
            assertTrue(value >= 0 && value < 3);
        }
        click(random.findViewById(R.id.bt_copy));
        assertEquals(random.tvRandom.getText().toString(), clipboard());
    }

    @Test
    public void emptyZeroOrHugeRandomBoundOnlyToasts() {
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class).setup().get();
        // An empty field gives input_empty. Zero, and a value above the int maximum of 2147483647,
        // give input_invalid. In every case no number is shown.
        click(random.findViewById(R.id.bt_create));
        assertEquals(app.getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
        for (String bound : new String[]{"0", "99999999999"}) {
            random.etRandom.setText(bound);
            click(random.findViewById(R.id.bt_create));
            assertEquals(app.getString(R.string.input_invalid), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", random.tvRandom.getText().toString());
    }

    @Test
    public void aboutScreenShowsTheVersionAndOpensTheLink() {
        DonateActivity about = Robolectric.buildActivity(DonateActivity.class).setup().get();
        // The version text is expected to read 1.0.
        assertEquals("1.0", about.tv_version.getText().toString());
        // Tapping the link starts a VIEW intent on the fbl_url string resource.
        click(about.findViewById(R.id.tv_fbl_url));
        Intent open = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(app.getString(R.string.fbl_url), open.getDataString());
    }

    @Test
    public void alipayDonationNeedsAlipay() {
        DonateActivity about = Robolectric.buildActivity(DonateActivity.class).setup().get();
        // With the payment app's package not installed, the button only toasts and starts nothing.
        click(about.findViewById(R.id.iv_donate_alipay));
        assertEquals("您未安装支付宝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getNextStartedActivity());

        // Once the package is installed, the same click starts a VIEW intent with the alipayqr
        // scheme and a qrcode query parameter.
        install("com.eg.android.AlipayGphone");
        click(about.findViewById(R.id.iv_donate_alipay));
        Intent open = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("alipayqr", open.getData().getScheme());
        assertTrue(open.getData().getQueryParameter("qrcode").endsWith("YOUR_ALIPAY_QR_CODE"));
    }

    @Test
    public void weixinDonationSavesTheCodeAndOpensWeixin() {
        // Write permission is granted so that saving the images depends only on whether the target
        // app is installed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DonateActivity about = Robolectric.buildActivity(DonateActivity.class).setup().get();
        // Before installing the package, the pay button toasts and saves no pay image. A long
        // press on the account image is still handled but saves nothing.
        click(about.findViewById(R.id.iv_donate_weixin));
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(picture("weixin_pay.png").exists());
        assertTrue(about.iv_weixin_gzh.performLongClick());
        assertFalse(picture("weixin_gzh.png").exists());

        // After installing the package, each action saves a non-empty image and then starts an
        // intent for that package.
        install("com.tencent.mm");
        click(about.findViewById(R.id.iv_donate_weixin));
        assertTrue(picture("weixin_pay.png").length() > 0);
        assertEquals("com.tencent.mm", shadowOf(about).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(about.iv_weixin_gzh.performLongClick());
        assertTrue(picture("weixin_gzh.png").length() > 0);
        assertEquals("com.tencent.mm", shadowOf(about).getNextStartedActivity().getComponent().getPackageName());
    }
}
