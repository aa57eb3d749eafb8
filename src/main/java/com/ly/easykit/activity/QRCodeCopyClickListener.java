/*
 * Forwards a debounced click to QRCodeActivity.click_bt_copy. DebouncingOnClickListener drops
 * rapid repeat clicks before doClick runs.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QRCodeCopyClickListener extends DebouncingOnClickListener {

    final QRCodeActivity_ViewBinding viewBinding;
    final QRCodeActivity activity;

    QRCodeCopyClickListener(QRCodeActivity_ViewBinding viewBinding, QRCodeActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The clicked view is not passed on; every click calls the same method.
     */
    @Override
    public void doClick(View view) {
        activity.click_bt_copy();
    }

}
