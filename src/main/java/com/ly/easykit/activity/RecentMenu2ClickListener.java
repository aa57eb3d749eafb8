package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as RecentMenu1ClickListener, for the second recent shortcut, with the same
 * debounced click handling from the base class.
 */
class RecentMenu2ClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding viewBinding;

    final MainActivity activity;

    RecentMenu2ClickListener(MainActivity_ViewBinding viewBinding, MainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
