/*
 * Receives the result of a CodeUtils bitmap decode for QRCodeActivity. On success it stores the
 * text in the activity's resultText and displays it; on failure it shows a long toast.
 */
package com.ly.easykit.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.uuzuche.lib_zxing.activity.CodeUtils;

class QrDecodeCallback implements CodeUtils.AnalyzeCallback {

    final QRCodeActivity activity;

    QrDecodeCallback(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        // The field is set first and showResult is passed that field, so the stored and displayed
        // text are the same string.
        activity.resultText = result;
        activity.showResult(activity.resultText);
    }

    @Override
    public void onAnalyzeFailed() {
        Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
    }
}
