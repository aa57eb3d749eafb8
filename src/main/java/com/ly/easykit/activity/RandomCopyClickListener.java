/*
 * Debounced copy-button listener that passes the clicked view to RandomActivity.onViewClicked,
 * whose switch then takes the copy branch.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RandomCopyClickListener extends DebouncingOnClickListener {
  final RandomActivity target;

  final RandomActivity_ViewBinding viewBinding;

  RandomCopyClickListener(RandomActivity_ViewBinding viewBinding, RandomActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
