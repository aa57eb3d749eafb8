/*
 * Checks whether the package in ALIPAY_PACKAGE is installed, and opens that app's scan screen on a
 * code by building a scheme Uri.
 */
package com.ly.easykit.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AlipayUtil {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean isAlipayInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // becomes false; flags 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens Alipay's scan screen on the payment code through Alipay's URL scheme.
     */
    public static void openAlipay(Context context, String qrCode) {
        // The whole https link is encoded, so its ':' and '/' become escapes and it stays one
        // qrcode parameter value.
        Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode="
                + Uri.encode("https://qr.alipay.com/" + qrCode));
        // Installation is not checked here; if no app handles the Uri, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
