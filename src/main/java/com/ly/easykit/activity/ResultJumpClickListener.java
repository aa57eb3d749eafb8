/*
 * Forwards a debounced click to QRCodeResultActivity.click_bt_jump. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick runs.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultJumpClickListener extends DebouncingOnClickListener {
    final QRCodeResultActivity_ViewBinding viewBinding;
    final QRCodeResultActivity activity;

    ResultJumpClickListener(QRCodeResultActivity_ViewBinding viewBinding, QRCodeResultActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The clicked view is not passed on; every click calls the same method.
     */
    @Override
    public void doClick(View view) {
        activity.click_bt_jump();
    }
}
