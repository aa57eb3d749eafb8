/*
 * Forwards a debounced click to CompressImageActivity.click_bt_compress, so repeat taps are
 * dropped until ButterKnife re-enables clicks.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompressClickListener extends DebouncingOnClickListener {
  final CompressImageActivity target;

  final CompressImageActivity_ViewBinding viewBinding;

  CompressClickListener(CompressImageActivity_ViewBinding viewBinding,
      CompressImageActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.click_bt_compress();
  }
}
