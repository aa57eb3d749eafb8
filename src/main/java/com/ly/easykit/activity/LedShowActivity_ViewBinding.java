/*
 * Binds LedShowActivity's single dot-matrix field from the given root, or from the window's decor
 * view when no root is passed, and clears it on unbind. It sets no click listeners. unbind nulls
 * the field and the target, and a second call throws IllegalStateException.
 */
package com.ly.easykit.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.easykit.R;
import com.ly.easykit.widget.DotMatrixView;

public class LedShowActivity_ViewBinding implements Unbinder {
    private LedShowActivity target;

    @UiThread
    public LedShowActivity_ViewBinding(LedShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LedShowActivity_ViewBinding(LedShowActivity target, View source) {
        this.target = target;

        // Fails if the layout under source has no view with the multiDotMatrixView id.
        target.dotMatrixView = Utils.findRequiredViewAsType(source, R.id.multiDotMatrixView, "field 'dotMatrixView'", DotMatrixView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final LedShowActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        } else {
            this.target = null;
            target.dotMatrixView = null;

        }
    }
}
