package com.uuzuche.lib_zxing.activity;

import android.content.Context;

/**
 * Stand-in for lib_zxing's start-up call, which prepares its camera scanner's display. There is no
 * camera scanner here (see CaptureActivity), so there is nothing to prepare.
 */
public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
