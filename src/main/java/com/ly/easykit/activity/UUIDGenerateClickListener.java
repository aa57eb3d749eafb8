/*
 * Forwards a debounced click to UUIDActivity.click_bt_uuid, which makes and shows a new UUID;
 * rapid repeat taps are dropped.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UUIDGenerateClickListener extends DebouncingOnClickListener {
  final UUIDActivity target;

  final UUIDActivity_ViewBinding viewBinding;

  UUIDGenerateClickListener(UUIDActivity_ViewBinding viewBinding, UUIDActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.click_bt_uuid();
  }
}
