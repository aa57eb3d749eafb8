/*
 * Copies one history row's URL to the clipboard and confirms with a toast, using the adapter's
 * shared clipboard manager and the QRCode captured when that row was bound.
 */
package com.ly.easykit.list;

import android.view.View;

import com.ly.easykit.bean.QRCode;
import com.ly.easykit.util.ToastUtils;

class CopyUrlClickListener implements View.OnClickListener {

    final QRCodeAdapter qrCodeAdapter;
    final QRCode qrCode;

    CopyUrlClickListener(QRCodeAdapter qrCodeAdapter, QRCode qrCode) {
        this.qrCodeAdapter = qrCodeAdapter;
        this.qrCode = qrCode;
    }

    @Override
    public void onClick(View v) {
        qrCodeAdapter.clipboardManager.setText(qrCode.getUrl());
        ToastUtils.showShortToast("已经复制到剪贴板，长按粘贴即可");
    }
}
