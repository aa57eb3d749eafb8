/*
 * Shows saved QR codes as rows of URL text with a copy button, filling each row through the base
 * adapter's convert call and item_qrcode layout.
 */
package com.ly.easykit.list;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Button;
import android.widget.TextView;

import com.ly.easykit.R;
import com.ly.easykit.adapter.BaseRecyclerAdapter;
import com.ly.easykit.adapter.BaseViewHolder;
import com.ly.easykit.bean.QRCode;

import java.util.List;

public class QRCodeAdapter extends BaseRecyclerAdapter<QRCode> {

    //声明一个剪贴板对象
    ClipboardManager clipboardManager;

    /**
     * The clipboard service is fetched once per adapter and shared by every row's
     * CopyUrlClickListener.
     */
    public QRCodeAdapter(Context context, List<QRCode> items) {
        super(context, items);
        //获取剪贴板管理器
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void convert(BaseViewHolder holder, QRCode qrCode, int position) {
        TextView textView = holder.getView(R.id.tv_url);
        Button button = holder.getView(R.id.bt_copy);
        textView.setText(qrCode.getUrl());
        // A new listener is set on every bind, so a recycled row's button copies the URL of the
        // item it shows now, not the one it held before.
        button.setOnClickListener(new CopyUrlClickListener(this, qrCode));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_qrcode;
    }
}
