/*
 * Long-press handler that calls CreateQRCodeActivity.longclick_iv_create_qrcode. It returns true
 * to mark the press as consumed, so no click follows.
 */
package com.ly.easykit.activity;

import android.view.View;

class CreateQRCodeLongClickListener implements View.OnLongClickListener {
  final CreateQRCodeActivity target;

  final CreateQRCodeActivity_ViewBinding viewBinding;

  CreateQRCodeLongClickListener(CreateQRCodeActivity_ViewBinding viewBinding,
      CreateQRCodeActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public boolean onLongClick(View view) {
    this.target.longclick_iv_create_qrcode();
    return true;
  }
}
