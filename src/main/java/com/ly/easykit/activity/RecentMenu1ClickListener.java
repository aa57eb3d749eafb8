package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the first recent shortcut to MainActivity.onClick. The base class filters rapid
 * repeat clicks before doClick is called.
 */
class RecentMenu1ClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding viewBinding;

    final MainActivity activity;

    RecentMenu1ClickListener(MainActivity_ViewBinding viewBinding, MainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
