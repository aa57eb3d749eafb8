/*
 * Connects QRCodeActivity's views and click handlers. The constructor looks up each required view
 * in source, assigns the typed fields on the activity and attaches debounced listeners that call
 * the matching click_ method. Views that only take clicks are kept in private fields so unbind can
 * remove their listeners. unbind nulls the fields, detaches every listener and may run only once.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.easykit.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  private View viewBtJump;

  private View viewBtPhoto;

  private View viewBtCamera;

  private View viewBtCopy;

  private View viewBtClear;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes the error message if the view is missing or has another type.
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_result_tip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tv_result_tip'", TextView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    // bt_jump is both a field and a click target, so it is looked up once, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_jump, "field 'bt_jump' and method 'click_bt_jump'");
    target.bt_jump = Utils.castView(view, R.id.bt_jump, "field 'bt_jump'", QMUIButton.class);
    viewBtJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click_bt_jump();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_copy, "field 'bt_copy' and method 'click_bt_copy'");
    target.bt_copy = Utils.castView(view, R.id.bt_copy, "field 'bt_copy'", QMUIButton.class);
    viewBtCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click_bt_copy();
      }
    });
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    // Camera, photo and clear are only click targets, so they have no field on the activity.
    view = Utils.findRequiredView(source, R.id.bt_camera, "method 'click_bt_camera'");
    viewBtCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click_bt_camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_photo, "method 'click_bt_photo'");
    viewBtPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click_bt_photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'click_bt_clear'");
    viewBtClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click_bt_clear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result = null;
    target.tv_result_tip = null;
    target.tv_history = null;
    target.bt_jump = null;
    target.bt_copy = null;
    target.rv_history = null;

    // The anonymous listeners capture target, so removing them lets the views drop their hold on
    // the activity.
    viewBtJump.setOnClickListener(null);
    viewBtJump = null;
    viewBtCopy.setOnClickListener(null);
    viewBtCopy = null;
    viewBtCamera.setOnClickListener(null);
    viewBtCamera = null;
    viewBtPhoto.setOnClickListener(null);
    viewBtPhoto = null;
    viewBtClear.setOnClickListener(null);
    viewBtClear = null;
  }
}
