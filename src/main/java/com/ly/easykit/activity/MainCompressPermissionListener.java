/*
 * Handles the outcome of a runtime permission request made with the grantor library. A grant opens
 * CompressImageActivity from MainActivity; a denial does nothing, so the user stays on the current
 * screen.
 */
package com.ly.easykit.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.github.dfqin.grantor.PermissionListener;

class MainCompressPermissionListener implements PermissionListener {
    final MainActivity activity;
    MainCompressPermissionListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void permissionGranted(@NonNull String[] strings) {
        activity.startActivity(new Intent(activity, CompressImageActivity.class));
    }
    @Override
    public void permissionDenied(@NonNull String[] strings) {
    }
}
