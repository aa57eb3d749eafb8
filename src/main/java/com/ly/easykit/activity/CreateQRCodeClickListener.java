/*
 * Forwards a debounced click to CreateQRCodeActivity.click_bt_create_qrcode, so rapid repeat taps
 * are dropped until ButterKnife re-enables clicks.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateQRCodeClickListener extends DebouncingOnClickListener {
  final CreateQRCodeActivity target;

  final CreateQRCodeActivity_ViewBinding viewBinding;

  CreateQRCodeClickListener(CreateQRCodeActivity_ViewBinding viewBinding,
      CreateQRCodeActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.click_bt_create_qrcode();
  }
}
