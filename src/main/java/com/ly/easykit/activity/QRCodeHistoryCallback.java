/*
 * Receives a LitePal query result of saved QR codes for QRCodeActivity. When any exist it shows
 * the history header, replaces the history list contents and refreshes the adapter; an empty
 * result leaves both the header and the list unchanged.
 */
package com.ly.easykit.activity;

import android.view.View;

import com.ly.easykit.bean.QRCode;

import java.util.List;

import org.litepal.crud.callback.FindMultiCallback;

class QRCodeHistoryCallback implements FindMultiCallback<QRCode> {

    final QRCodeActivity qrCodeActivity;

    QRCodeHistoryCallback(QRCodeActivity qrCodeActivity) {
        this.qrCodeActivity = qrCodeActivity;
    }

    @Override
    public void onFinish(List<QRCode> allQRCodes) {
        if (!allQRCodes.isEmpty()) {
            //刷新历史记录
            qrCodeActivity.tv_history.setVisibility(View.VISIBLE);
            qrCodeActivity.historyList.clear();
            qrCodeActivity.historyList.addAll(allQRCodes);
            qrCodeActivity.historyAdapter.notifyDataSetChanged();
        }
    }
}
