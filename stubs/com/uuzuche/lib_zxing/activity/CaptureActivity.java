package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for lib_zxing's camera scanner: no camera is here, so it answers at once that nothing
 * was decoded (RESULT_FAILED) and finishes.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
        setResult(RESULT_OK, data);
        finish();
    }
}
