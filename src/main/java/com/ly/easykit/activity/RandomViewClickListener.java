/*
 * Forwards a debounced click to RandomActivity.onViewClicked, with DebouncingOnClickListener
 * dropping rapid repeat clicks first.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RandomViewClickListener extends DebouncingOnClickListener {
    final RandomActivity_ViewBinding viewBinding;
    final RandomActivity activity;
    RandomViewClickListener(RandomActivity_ViewBinding viewBinding, RandomActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on, so one listener instance can serve several views.
        activity.onViewClicked(v);
    }
}
