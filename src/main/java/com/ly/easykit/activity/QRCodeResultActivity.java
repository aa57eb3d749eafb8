/*
 * Shows one decoded text passed in through start under BUNDLE_QRCODE_RESULT. It offers copy to the
 * clipboard and, for http URLs, a button that opens the text as a link. init runs during
 * BaseActivity.onCreate after binding, so the text and button are set before the screen is shown.
 */
package com.ly.easykit.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.easykit.R;
import com.ly.easykit.util.ToastUtils;
import com.ly.easykit.util.UrlUtils;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

public class QRCodeResultActivity extends BaseActivity {
    public static final String BUNDLE_QRCODE_RESULT = "bundle_qrcode_result";
    private ClipboardManager clipboardManager;
    @BindView(R.id.tv_result)
    QMUILinkTextView tv_result;
    @BindView(R.id.bt_jump)
    Button bt_jump;
    private String resultText;

    @OnClick(R.id.bt_jump)
    void click_bt_jump(){
        openUrl(resultText);
    }

    @OnClick(R.id.bt_copy)
    void click_bt_copy(){
        clipboardManager.setText(resultText);
        ToastUtils.showShortToast("已经复制到剪贴板，长按粘贴即可");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_result;
    }

    @Override
    protected void init() {
        super.init();
        // Reads the extra that start put in; it is null if the activity was launched without it.
        resultText = getIntent().getStringExtra(BUNDLE_QRCODE_RESULT);
        tv_result.setText(resultText);
        setHomeBackEnabled(true);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The button is only made visible here and never hidden, so for non-URL text the layout's
        // default visibility applies.
        if(UrlUtils.isHttpUrl(resultText)){
            bt_jump.setVisibility(View.VISIBLE);
        }
    }

    public void openUrl(String url) {// 打开网址
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    /**
     * The text travels as a string extra. No new-task flag is added, so the context should be an
     * Activity.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, QRCodeResultActivity.class);
        intent.putExtra(BUNDLE_QRCODE_RESULT, content);
        context.startActivity(intent);
    }
}
