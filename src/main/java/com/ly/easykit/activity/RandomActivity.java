/*
 * Generates a random integer below a bound the user types and can copy the last result to the
 * clipboard. Both buttons go through onViewClicked, which picks the action by the clicked view's
 * id.
 */
package com.ly.easykit.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.easykit.R;
import com.ly.easykit.util.ClipboardUtils;
import com.ly.easykit.util.ToastUtils;

import java.util.Random;

public class RandomActivity extends BaseActivity {
    /**
     * Holds the last generated value as text; only a successful generate assigns it.
     */
    private String generatedValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_random;
    }

    @BindView(R.id.et_random)
    EditText etRandom;
    @BindView(R.id.tv_uuid)
    TextView tvRandom;

    /**
     * For input "7", nextInt(7) returns one of 0 to 6 and shows it.
     */
    @OnClick({R.id.bt_create, R.id.bt_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_create:
                final String countStr = etRandom.getText().toString();
                if (TextUtils.isEmpty(countStr)) {
                    ToastUtils.showShortToast(getResources().getString(R.string.input_empty));
                    return;
                }
                try {
                    // parseInt's NumberFormatException is an IllegalArgumentException, and so is
                    // nextInt's rejection of a zero or negative bound. For example, "-3" and "abc"
                    // both reach the catch.
                    int max = Integer.parseInt(countStr);
                    // Concatenating with "" turns the int into the string that is shown and later
                    // copied.
                    generatedValue = new Random().nextInt(max) + "";
                } catch (IllegalArgumentException e) {
                    // 0, or a number too large for an int
                    ToastUtils.showShortToast(getResources().getString(R.string.input_invalid));
                    return;
                }
                tvRandom.setText(generatedValue);
                break;
            case R.id.bt_copy:
                // Copies the value from the last successful generate; a failed attempt leaves the
                // previous value in place.
                ClipboardUtils.copyToClipboard(this, generatedValue);
                ToastUtils.showShortToast(getResources().getString(R.string.copy_success));
                break;
        }
    }

    @Override
    protected void init() {
        super.init();
        setHomeBackEnabled(true);
        setToolbarTitle("随机数生成");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
