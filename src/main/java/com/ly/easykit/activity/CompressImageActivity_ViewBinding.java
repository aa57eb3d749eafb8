/*
 * Connects CompressImageActivity to its layout: the constructor finds tv_compress and routes
 * bt_compress clicks through a CompressClickListener, and unbind undoes both. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.easykit.R;

public class CompressImageActivity_ViewBinding implements Unbinder {
    private CompressImageActivity target;

    private View btCompressView;

    @UiThread
    public CompressImageActivity_ViewBinding(CompressImageActivity target) {
        // The window's decor view is the lookup root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CompressImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_compress = null;

        // Removing the listener first means the button no longer calls into the activity once the
        // binding is released.
        btCompressView.setOnClickListener(null);
        btCompressView = null;
    }

    @UiThread
    public CompressImageActivity_ViewBinding(CompressImageActivity target, View source) {
        this.target = target;

        target.tv_compress = Utils.findRequiredViewAsType(source, R.id.tv_compress, "field 'tv_compress'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_compress, "method 'click_bt_compress'");
        btCompressView = view;
        view.setOnClickListener(new CompressClickListener(this, target));
    }
}
