/*
 * Handles the outcome of a runtime permission request made with the grantor library. A grant opens
 * CreateQRCodeActivity from MainActivity; a denial does nothing and leaves the user where they
 * are.
 */
package com.ly.easykit.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.github.dfqin.grantor.PermissionListener;

class MainQRCodePermissionListener implements PermissionListener {
    final MainActivity activity;
    MainQRCodePermissionListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void permissionGranted(@NonNull String[] strings) {
        activity.startActivity(new Intent(activity, CreateQRCodeActivity.class));
    }
    @Override
    public void permissionDenied(@NonNull String[] strings) {
    }
}
