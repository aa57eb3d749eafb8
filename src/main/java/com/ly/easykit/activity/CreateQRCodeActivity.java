/*
 * Turns text the user types into a 400 by 400 QR bitmap shown on screen, and saves the last
 * generated bitmap to the gallery on long press. mBitmap links the two handlers: until a code has
 * been generated the long press does nothing.
 */
package com.ly.easykit.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.ly.easykit.R;
import com.ly.easykit.util.KeyboardUtils;
import com.ly.easykit.util.ToastUtils;
import com.ly.easykit.util.UriUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CreateQRCodeActivity extends BaseActivity {

    @BindView(R.id.et_create_qrcode)
    EditText et_create_qrcode;
    @BindView(R.id.iv_create_qrcode)
    ImageView iv_create_qrcode;

    private Bitmap mBitmap;

    @OnClick(R.id.bt_create_qrcode)
    void click_bt_create_qrcode() {
        String url = et_create_qrcode.getText().toString();
        // Empty input shows a toast and leaves the previous image and mBitmap as they were.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShortToast(getResources().getString(R.string.input_empty));
            return;
        }
        //关闭键盘
        KeyboardUtils.hideKeyboard(this);
        // The bitmap is kept in mBitmap so a later long press saves exactly what is displayed.
        mBitmap = CodeUtils.createImage(url, 400, 400, null);
        iv_create_qrcode.setImageBitmap(mBitmap);
    }

    @OnLongClick(R.id.iv_create_qrcode)
    void longclick_iv_create_qrcode() {
        if (mBitmap == null) {
            return;
        }
        // Appending the current time in milliseconds gives each save a different name, so repeated
        // long presses produce separate images.
        String imgName = "create_qrcode" + System.currentTimeMillis();
        UriUtils.saveImage(this, mBitmap, imgName);
        ToastUtils.showShortToast("请打开相册查看生成的二维码");
    }

    @Override
    protected void init() {
        super.init();
        setHomeBackEnabled(true);
        setToolbarTitle("二维码生成");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_qrcode;
    }

}
