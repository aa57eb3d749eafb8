package com.ly.easykit.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.github.dfqin.grantor.PermissionListener;

/**
 * The picture picker starts only after permission is granted. A denial does nothing.
 */
class StoragePermissionListener implements PermissionListener {
    final PermissionDialogListener listener;

    StoragePermissionListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void permissionGranted(@NonNull String[] strings) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The request code identifies this pick when its result returns to the activity.
        listener.mainActivity.startActivityForResult(intent, MainActivity.REQUEST_PICK_IMAGE);
    }

    @Override
    public void permissionDenied(@NonNull String[] strings) {
    }
}
