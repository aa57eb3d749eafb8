/*
 * Connects LedActivity's views to its fields and routes clicks on the preview and full-screen
 * views into click_tv_preview and click_tv_full. The constructor looks up each view under a root
 * and fails if an id is absent. unbind reverses this once: it nulls each field, detaches both
 * click listeners and clears the target, so a second unbind throws.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.easykit.R;
import com.ly.easykit.widget.DotMatrixView;

public class LedActivity_ViewBinding implements Unbinder {
    private LedActivity target;

    private View previewView;

    private View fullView;

    @UiThread
    public LedActivity_ViewBinding(LedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LedActivity_ViewBinding(final LedActivity target, View source) {
        this.target = target;

        // The view is kept so unbind can remove its listener. The string names the bound member in
        // the error raised when the id is missing.
        previewView = Utils.findRequiredView(source, R.id.tv_preview, "method 'click_tv_preview'");
        previewView.setOnClickListener(new LedPreviewClickListener(this, target));

        fullView = Utils.findRequiredView(source, R.id.tv_full, "method 'click_tv_full'");
        fullView.setOnClickListener(new LedFullClickListener(this, target));

        // Fields are assigned directly into the activity, so they hold views only between this
        // constructor and unbind.
        target.llFont = Utils.findRequiredViewAsType(source, R.id.ll_font, "field 'llFont'", LinearLayout.class);
        target.ll_font_size = Utils.findRequiredViewAsType(source, R.id.ll_font_size, "field 'll_font_size'", LinearLayout.class);
        target.ll_speed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'll_speed'", LinearLayout.class);
        target.llColor = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'llColor'", LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'editText'", EditText.class);
        target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
        target.dotMatrixView = Utils.findRequiredViewAsType(source, R.id.multiDotMatrixView, "field 'dotMatrixView'", DotMatrixView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final LedActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails with an exception
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        } else {
            this.target = null;
            target.llFont = null;
            target.ll_font_size = null;
            target.ll_speed = null;
            target.llColor = null;
            target.editText = null;
            target.tvTextCount = null;
            target.dotMatrixView = null;

            // The listeners were constructed with the activity, so they are detached along with
            // the fields.
            previewView.setOnClickListener(null);
            previewView = null;
            fullView.setOnClickListener(null);
            fullView = null;

        }
    }
}
