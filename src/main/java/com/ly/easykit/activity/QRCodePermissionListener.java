/*
 * Reacts to the camera permission request made for QRCodeActivity: on grant it opens the scanner
 * screen for a result, on denial it does nothing.
 */
package com.ly.easykit.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.github.dfqin.grantor.PermissionListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

class QRCodePermissionListener implements PermissionListener {

    final QRCodeActivity qrCodeActivity;

    QRCodePermissionListener(QRCodeActivity qrCodeActivity) {
        this.qrCodeActivity = qrCodeActivity;
    }

    @Override
    public void permissionGranted(@NonNull String[] permissions) {
        //权限申请成功时启动二维码扫描
        Intent intent = new Intent(qrCodeActivity, CaptureActivity.class);
        // The scan result comes back in QRCodeActivity.onActivityResult with this request code.
        qrCodeActivity.startActivityForResult(intent, QRCodeActivity.REQUEST_SCAN);
    }

    @Override
    public void permissionDenied(@NonNull String[] permissions) {
        //权限申请失败时执行的方法
    }
}
