package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as MainActivityClickListener, with the same debounced click handling from the
 * base class.
 */
class MainActivityClickListener2 extends DebouncingOnClickListener {

    final MainActivity_ViewBinding viewBinding;

    final MainActivity activity;

    MainActivityClickListener2(MainActivity_ViewBinding viewBinding, MainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
