/*
 * Connects QRCodeResultActivity's text field, jump button and copy button. It looks up each
 * required view, assigns the fields and attaches debounced listeners that call click_bt_jump and
 * click_bt_copy. The clickable views are kept so unbind can detach their listeners and clear the
 * fields, and unbind can run only once.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.easykit.R;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

public class QRCodeResultActivity_ViewBinding implements Unbinder {
  private QRCodeResultActivity target;

  private View viewBtJump;

  private View viewBtCopy;

  @UiThread
  public QRCodeResultActivity_ViewBinding(QRCodeResultActivity target) {
    // The one-argument form searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeResultActivity_ViewBinding(final QRCodeResultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", QMUILinkTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_jump, "field 'bt_jump' and method 'click_bt_jump'");
    target.bt_jump = Utils.castView(view, R.id.bt_jump, "field 'bt_jump'", Button.class);
    viewBtJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click_bt_jump();
      }
    });
    // The copy button has a click method but no field, so only the view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.bt_copy, "method 'click_bt_copy'");
    viewBtCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click_bt_copy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeResultActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than touching fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result = null;
    target.bt_jump = null;

    // The listeners capture target, so removing them stops the views from holding the activity.
    viewBtJump.setOnClickListener(null);
    viewBtJump = null;
    viewBtCopy.setOnClickListener(null);
    viewBtCopy = null;
  }
}
