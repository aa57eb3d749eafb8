/*
 * Connects MainActivity's recent-row views and menu list to its fields, and sends clicks on both
 * shortcut rows into MainActivity.onClick. The constructor resolves each id under the supplied
 * root, which is the decor view when only the activity is given, and fails on a missing id. unbind
 * runs at most once: it nulls the six fields, removes both click listeners and drops the target,
 * and any later call throws.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.easykit.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View recentMenu1View;

    private View recentMenu2View;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Both shortcut rows report to the same onClick, which tells them apart by view id.
        recentMenu1View = Utils.findRequiredView(source, R.id.ll_recent_menu1, "method 'onClick'");
        recentMenu1View.setOnClickListener(new RecentMenu1ClickListener(this, target));

        recentMenu2View = Utils.findRequiredView(source, R.id.ll_recent_menu2, "method 'onClick'");
        recentMenu2View.setOnClickListener(new RecentMenu2ClickListener(this, target));

        // The six fields are written directly into the activity and stay set until unbind.
        target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
        target.iv_recent_menu1 = Utils.findRequiredViewAsType(source, R.id.iv_recent_menu1, "field 'iv_recent_menu1'", ImageView.class);
        target.iv_recent_menu2 = Utils.findRequiredViewAsType(source, R.id.iv_recent_menu2, "field 'iv_recent_menu2'", ImageView.class);
        target.tv_recent_text1 = Utils.findRequiredViewAsType(source, R.id.tv_recent_text1, "field 'tv_recent_text1'", TextView.class);
        target.tv_recent_text2 = Utils.findRequiredViewAsType(source, R.id.tv_recent_text2, "field 'tv_recent_text2'", TextView.class);
        target.ll_recent = Utils.findRequiredViewAsType(source, R.id.ll_recent, "field 'll_recent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final MainActivity target = this.target;
        // A null target means the bindings were already cleared, so the call throws instead of
        // unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        } else {
            this.target = null;
            target.rv_menu = null;
            target.iv_recent_menu1 = null;
            target.iv_recent_menu2 = null;
            target.tv_recent_text1 = null;
            target.tv_recent_text2 = null;
            target.ll_recent = null;

            recentMenu1View.setOnClickListener(null);
            recentMenu1View = null;
            recentMenu2View.setOnClickListener(null);
            recentMenu2View = null;

        }
    }
}
