/*
 * Collects LED scroll settings from the text box and four single-select groups into a
 * DisplayConfig, previews it in the dot-matrix view, and passes the same config to LedShowActivity
 * for full-screen playback. init must run first, because buildLedText reads the pickers that init
 * creates. Preview builds or updates the shared ledText field, then starts a LedRenderTask with a
 * callback. The full-screen button only forwards whatever ledText holds, so it refuses until a
 * preview has built a config at least once.
 */
package com.ly.easykit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.easykit.R;
import com.ly.easykit.adapter.ResultCallback;
import com.ly.easykit.bean.DisplayConfig;
import com.ly.easykit.util.SingleSelectGroup;
import com.ly.easykit.util.ToastUtils;
import com.ly.easykit.util.matrix.DotMatrixUtils;
import com.ly.easykit.widget.DotMatrixView;

import java.util.List;

public class LedActivity extends BaseActivity {
    /**
     * Lookup tables indexed by the position chosen in the matching picker: 3 speeds, 2 sizes and 4
     * font names. A selected index must stay below the length of its array.
     */
    static final int[] SPEEDS = new int[]{50, 100, 150};
    static final int[] FONT_SIZES = new int[]{DotMatrixUtils.SIZE_16, DotMatrixUtils.SIZE_24};
    static final String[] FONT_NAMES = new String[]{"宋体", "黑体", "仿宋", "楷体"};
    private static final int DEFAULT_FONT_SIZE = 16;
    /**
     * Created by the first successful buildLedText and reused afterwards; it stays null until
     * then, and click_tv_full checks for that.
     */
    DisplayConfig ledText;
    private SingleSelectGroup colorPicker;
    private SingleSelectGroup fontPicker;
    private SingleSelectGroup sizePicker;
    private SingleSelectGroup speedPicker;
    @BindView(R.id.ll_font)
    LinearLayout llFont;
    @BindView(R.id.ll_font_size)
    LinearLayout ll_font_size;
    @BindView(R.id.ll_speed)
    LinearLayout ll_speed;
    @BindView(R.id.ll_color)
    LinearLayout llColor;
    @BindView(R.id.et_text)
    EditText editText;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    @BindView(R.id.multiDotMatrixView)
    DotMatrixView dotMatrixView;

    /**
     * Empty input returns before anything changes, so an earlier ledText keeps its old values and
     * the following preview still renders them. Otherwise the config's fields are overwritten in
     * place. The gap is fixed at 16, and the colour is read from the view rather than from
     * colorPicker's index.
     */
    private void buildLedText() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShortToast("请输入文本");
            return;
        }
        if (ledText == null)
            ledText = new DisplayConfig();
        // Example: picker indices 1, 0 and 2 give font FONT_NAMES[1], size DotMatrixUtils.SIZE_16
        // and speed 150.
        String fontName = FONT_NAMES[fontPicker.getSelectedIndex()];
        int fontSize = FONT_SIZES[sizePicker.getSelectedIndex()];
        int speedValue = SPEEDS[speedPicker.getSelectedIndex()];

        ledText.setText(text);
        ledText.setSpeed(speedValue);
        ledText.setGap(16);
        ledText.setFont(fontName);
        ledText.setMatrixSize(fontSize);
        ledText.setColor(dotMatrixView.getDotColorFull());
    }

    /**
     * Opens full-screen playback with the current ledText without rebuilding it, so edits made
     * after the last preview are not carried over.
     */
    @OnClick({R.id.tv_full})
    void click_tv_full() {
        if (ledText == null) {
            ToastUtils.showShortToast(getResources().getString(R.string.input_empty));
            return;
        }
        Intent intent = new Intent(this, LedShowActivity.class);
        // LedShowActivity reads DisplayConfig back as a Serializable extra.
        intent.putExtra(LedShowActivity.EXTRA_TEXT, ledText);
        startActivity(intent);
    }

    /**
     * Builds first so the preview follows the current input. The null check covers a first attempt
     * with empty text, when buildLedText returned before creating the config.
     */
    @OnClick({R.id.tv_preview})
    void click_tv_preview() {
        buildLedText();
        if (ledText != null)
            generateGlyphs(new LedRenderCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_led;
    }

    @Override
    protected void init() {
        super.init();
        setHomeBackEnabled(true);
        setToolbarTitle("LED屏幕滚动");
        // Every picker starts at index 0, so the first build uses the first font name, SIZE_16 and
        // speed 50. The dot colour is set to red before the colour listener is attached.
        fontPicker = new SingleSelectGroup(llFont, 0);
        dotMatrixView.setDotColor(this.getColorCompat(R.color.red));
        colorPicker = new SingleSelectGroup(llColor, 0);
        colorPicker.setOnItemSelectedListener(new LedColorSelectListener(this));
        sizePicker = new SingleSelectGroup(ll_font_size, 0);
        speedPicker = new SingleSelectGroup(ll_speed, 0);
        editText.addTextChangedListener(new TextCountWatcher(this));
    }

    @Override
    protected void onCreate(Bundle data) {
        super.onCreate(data);
    }

    /**
     * Shows the toast only for texts over 10 characters: an 11-character text shows it, a
     * 10-character text starts the task silently. ledText must be non-null here.
     */
    private void generateGlyphs(ResultCallback<List<byte[]>> callback) {
        if (ledText.getText().length() > 10)
            ToastUtils.showShortToast("生成字库中");
        new LedRenderTask(this, callback).execute();
    }
}
