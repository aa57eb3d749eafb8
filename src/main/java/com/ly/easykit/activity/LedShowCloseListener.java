/*
 * Closes LedShowActivity on a long press of its view. Returning false reports the long press as
 * not consumed.
 */
package com.ly.easykit.activity;

import android.view.View;

class LedShowCloseListener implements View.OnLongClickListener {
    final LedShowActivity activity;
    LedShowCloseListener(LedShowActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onLongClick(View v) {
        activity.finish();
        return false;
    }
}
