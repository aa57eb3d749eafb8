/*
 * Starts the zxing CaptureActivity scanner once the requested permission is granted, using the
 * MainActivity held by a PermissionDialogListener. A denial does nothing. The scanner's result
 * returns to that activity's onActivityResult.
 */
package com.ly.easykit.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.github.dfqin.grantor.PermissionListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

class MainScanPermissionListener implements PermissionListener {
    final PermissionDialogListener listener;
    MainScanPermissionListener(PermissionDialogListener listener) {
        this.listener = listener;
    }
    @Override
    public void permissionGranted(@NonNull String[] strings) {
        // Both the intent and the launch use listener.mainActivity, so that field must already be
        // set when the grant arrives.
        Intent intent = new Intent(listener.mainActivity, CaptureActivity.class);
        // The request code identifies this scan when its result returns to the activity.
        listener.mainActivity.startActivityForResult(intent, MainActivity.REQUEST_SCAN_RESULT);
    }
    @Override
    public void permissionDenied(@NonNull String[] strings) {
    }
}
