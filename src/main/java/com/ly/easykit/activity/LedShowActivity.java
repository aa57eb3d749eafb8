/*
 * Plays a DisplayConfig full screen. It reads the config from the launching intent, applies its
 * colour to the dot-matrix view, starts LedShowRenderTask to produce the glyph data and hides the
 * app bar. Window flags are set in onCreate ahead of super.onCreate, and a long-click listener is
 * attached to the content view there.
 */
package com.ly.easykit.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ly.easykit.R;
import com.ly.easykit.adapter.ResultCallback;
import com.ly.easykit.bean.DisplayConfig;
import com.ly.easykit.util.ToastUtils;
import com.ly.easykit.widget.DotMatrixView;

import java.util.List;

public class LedShowActivity extends BaseActivity {
    /**
     * The key under which LedActivity hands over the DisplayConfig.
     */
    public static final String EXTRA_TEXT = "param_text";
    @BindView(R.id.multiDotMatrixView)
    DotMatrixView dotMatrixView;
    DisplayConfig ledText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_led_show;
    }

    @Override
    protected void init() {
        super.init();
        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Expects the extra LedActivity puts under EXTRA_TEXT; the cast assumes the Serializable
        // is a DisplayConfig. The colour is applied before rendering starts.
        ledText = (DisplayConfig) getIntent().getSerializableExtra(EXTRA_TEXT);
        dotMatrixView.setDotColor(ledText.getColor());
        loadGlyphs(new LedShowRenderCallback(this));
        setAppBarVisible(false);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    protected void onCreate(@Nullable Bundle data) {
        // no title bar, fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(data);
        ToastUtils.showLongToast("长按当前界面退出");
        // A long click anywhere on the content view goes to LedShowCloseListener.
        getContentView().setOnLongClickListener(new LedShowCloseListener(this));
    }

    /**
     * Starts LedShowRenderTask with the callback, which receives the result as a list of byte
     * arrays.
     */
    private void loadGlyphs(ResultCallback<List<byte[]>> result) {
        new LedShowRenderTask(this, result).execute();
    }
}
