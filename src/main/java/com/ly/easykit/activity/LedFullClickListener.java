/*
 * Forwards a debounced click to LedActivity.click_tv_full, so several quick taps on that view
 * reach the activity only once.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LedFullClickListener extends DebouncingOnClickListener {
    final LedActivity_ViewBinding binding;
    final LedActivity activity;
    LedFullClickListener(LedActivity_ViewBinding binding, LedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.click_tv_full();
    }
}
