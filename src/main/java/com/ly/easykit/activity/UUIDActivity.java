/*
 * Creates a random UUID, shows it without hyphens and can copy the last one to the clipboard. Each
 * tap on generate replaces the stored value.
 */
package com.ly.easykit.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.easykit.R;
import com.ly.easykit.util.ClipboardUtils;
import com.ly.easykit.util.ToastUtils;

import java.util.UUID;

public class UUIDActivity extends BaseActivity {
    @BindView(R.id.tv_uuid)
    TextView tvUuid;
    /**
     * Null until the first generate, and it is what the copy button puts on the clipboard.
     */
    private String uuid;

    @OnClick(R.id.bt_copy)
    public void click_bt_copy() {
        ClipboardUtils.copyToClipboard(this, uuid);
        ToastUtils.showShortToast(getResources().getString(R.string.copy_success));
    }

    @OnClick(R.id.bt_uuid)
    public void click_bt_uuid() {
        // Removing the four hyphens turns the 36-character form into 32 hex characters.
        uuid = UUID.randomUUID().toString().replaceAll("-", "");
        tvUuid.setText(uuid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uuid;
    }

    @Override
    protected void init() {
        super.init();
        setToolbarTitle("UUID生成");
        setHomeBackEnabled(true);
    }
}
