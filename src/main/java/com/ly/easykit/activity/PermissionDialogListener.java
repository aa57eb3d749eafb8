/*
 * Turns a choice in a MainActivity dialog into a runtime permission request: item 0 asks for the
 * camera, item 1 for reading storage, each reporting to its own listener. Requests go through the
 * Application context, and any other index does nothing.
 */
package com.ly.easykit.activity;

import android.Manifest;
import android.content.DialogInterface;

import com.github.dfqin.grantor.PermissionsUtil;

class PermissionDialogListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;

    PermissionDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                //申请相机权限
                PermissionsUtil.requestPermission(mainActivity.getApplication(), new MainScanPermissionListener(this), Manifest.permission.CAMERA);
                break;
            case 1:
                //申请读取存储权限
                PermissionsUtil.requestPermission(mainActivity.getApplication(), new StoragePermissionListener(this), Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }
}
