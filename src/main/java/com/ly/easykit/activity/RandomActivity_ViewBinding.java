/*
 * Connects RandomActivity's input and output fields and routes both buttons to onViewClicked with
 * the clicked view, so its switch can tell them apart. The create button uses an anonymous
 * debounced listener and the copy button uses RandomCopyClickListener. unbind clears the fields
 * and detaches both listeners, and it can run only once.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.easykit.R;

public class RandomActivity_ViewBinding implements Unbinder {
  private RandomActivity target;

  private View viewBtCreate;

  private View viewBtCopy;

  @UiThread
  public RandomActivity_ViewBinding(RandomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomActivity_ViewBinding(final RandomActivity target, View source) {
    this.target = target;

    View view;
    target.etRandom = Utils.findRequiredViewAsType(source, R.id.et_random, "field 'etRandom'", EditText.class);
    // The output field tvRandom is bound to the R.id.tv_uuid view.
    target.tvRandom = Utils.findRequiredViewAsType(source, R.id.tv_uuid, "field 'tvRandom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_create, "method 'onViewClicked'");
    viewBtCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_copy, "method 'onViewClicked'");
    viewBtCopy = view;
    // Passes this binding and the activity, and the listener forwards the clicked view to
    // onViewClicked.
    view.setOnClickListener(new RandomCopyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRandom = null;
    target.tvRandom = null;

    viewBtCreate.setOnClickListener(null);
    viewBtCreate = null;
    viewBtCopy.setOnClickListener(null);
    viewBtCopy = null;
  }
}
