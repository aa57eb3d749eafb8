/*
 * Forwards a debounced click to UUIDActivity.click_bt_copy, so repeat taps are dropped until
 * ButterKnife re-enables clicks.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UUIDCopyClickListener extends DebouncingOnClickListener {
  final UUIDActivity target;

  final UUIDActivity_ViewBinding viewBinding;

  UUIDCopyClickListener(UUIDActivity_ViewBinding viewBinding, UUIDActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.click_bt_copy();
  }
}
