/*
 * Connects UUIDActivity's text field and its two buttons. The generate button gets
 * UUIDGenerateClickListener and the copy button gets UUIDCopyClickListener, and both forward
 * debounced clicks to the activity. unbind clears the field and detaches both listeners, and it
 * can run only once.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.easykit.R;

public class UUIDActivity_ViewBinding implements Unbinder {
  private UUIDActivity target;

  private View viewBtUuid;

  private View viewBtCopy;

  @UiThread
  public UUIDActivity_ViewBinding(UUIDActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UUIDActivity_ViewBinding(final UUIDActivity target, View source) {
    this.target = target;

    View view;
    target.tvUuid = Utils.findRequiredViewAsType(source, R.id.tv_uuid, "field 'tvUuid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_uuid, "method 'click_bt_uuid'");
    viewBtUuid = view;
    view.setOnClickListener(new UUIDGenerateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_copy, "method 'click_bt_copy'");
    viewBtCopy = view;
    view.setOnClickListener(new UUIDCopyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UUIDActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUuid = null;

    // The listeners hold the activity, so detaching them drops that reference along with the
    // fields.
    viewBtUuid.setOnClickListener(null);
    viewBtUuid = null;
    viewBtCopy.setOnClickListener(null);
    viewBtCopy = null;
  }
}
