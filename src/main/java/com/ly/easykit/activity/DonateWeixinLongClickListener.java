/*
 * Sends a long press on its view to DonateActivity.click_iv_weixin_gzh and returns that method's
 * boolean, which tells Android whether the long press was consumed.
 */
package com.ly.easykit.activity;

import android.view.View;

class DonateWeixinLongClickListener implements View.OnLongClickListener {
    final DonateActivity_ViewBinding binding;
    final DonateActivity activity;
    DonateWeixinLongClickListener(DonateActivity_ViewBinding binding, DonateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public boolean onLongClick(View v) {
        return activity.click_iv_weixin_gzh();
    }
}
