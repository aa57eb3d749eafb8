/*
 * Receives the outcome of analysing a QR code with the zxing CodeUtils library. A failure shows a
 * long toast, and a success opens QRCodeResultActivity with the decoded text; the bitmap argument
 * is not used.
 */
package com.ly.easykit.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.uuzuche.lib_zxing.activity.CodeUtils;

class MainQRResultListener implements CodeUtils.AnalyzeCallback {
    final MainActivity activity;
    MainQRResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeFailed() {
        Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        QRCodeResultActivity.start(activity, result);
    }
}
