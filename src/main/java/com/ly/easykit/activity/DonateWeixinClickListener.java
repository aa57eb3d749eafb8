/*
 * Passes a click on its view to DonateActivity.click_iv_donate_weixin. The ButterKnife
 * DebouncingOnClickListener base drops rapid repeat clicks, so a quick double tap calls it once.
 */
package com.ly.easykit.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DonateWeixinClickListener extends DebouncingOnClickListener {
    final DonateActivity_ViewBinding binding;
    final DonateActivity activity;
    DonateWeixinClickListener(DonateActivity_ViewBinding binding, DonateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.click_iv_donate_weixin();
    }
}
