/*
 * Connects DonateActivity to its layout: it fills four view fields and wires four handlers, a long
 * press on iv_weixin_gzh and clicks on tv_fbl_url and the two donation images, each through its
 * own listener holding this binding and the activity. unbind nulls the fields, detaches every
 * listener and can run only once.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.easykit.R;

public class DonateActivity_ViewBinding implements Unbinder {
    private DonateActivity target;

    private View ivWeixinGzhView;
    private View tvFblUrlView;
    private View ivDonateAlipayView;
    private View ivDonateWeixinView;

    @UiThread
    public DonateActivity_ViewBinding(DonateActivity target) {
        // The window's decor view is the lookup root, so the activity's layout must be set before
        // this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        DonateActivity target = this.target;
        // A null target means unbind already ran; the target is cleared first so any later call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.iv_weixin_gzh = null;
        target.tv_about = null;
        target.tv_version = null;

        // Each listener is removed before its view reference is dropped, so none of the views can
        // call back into the activity after unbinding.
        ivWeixinGzhView.setOnLongClickListener(null);
        ivWeixinGzhView = null;
        tvFblUrlView.setOnClickListener(null);
        tvFblUrlView = null;
        ivDonateAlipayView.setOnClickListener(null);
        ivDonateAlipayView = null;
        ivDonateWeixinView.setOnClickListener(null);
        ivDonateWeixinView = null;
    }

    @UiThread
    public DonateActivity_ViewBinding(DonateActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // iv_weixin_gzh is both a field and a long-press target, so the view is found once, cast
        // to ImageView for the field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_weixin_gzh, "field 'iv_weixin_gzh' and method 'click_iv_weixin_gzh'");
        target.iv_weixin_gzh = Utils.castView(view, R.id.iv_weixin_gzh, "field 'iv_weixin_gzh'", ImageView.class);
        ivWeixinGzhView = view;
        view.setOnLongClickListener(new DonateWeixinLongClickListener(this, target));
        target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fbl_url, "method 'click_tv_fbl_url'");
        tvFblUrlView = view;
        view.setOnClickListener(new DonateFblUrlClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_donate_alipay, "method 'click_iv_donate_alipay'");
        ivDonateAlipayView = view;
        view.setOnClickListener(new DonateAlipayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_donate_weixin, "method 'click_iv_donate_weixin'");
        ivDonateWeixinView = view;
        view.setOnClickListener(new DonateWeixinClickListener(this, target));
    }
}
