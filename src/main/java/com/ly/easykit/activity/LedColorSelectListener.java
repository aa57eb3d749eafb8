/*
 * Applies the colour chosen in a SingleSelectGroup to the LED screen. Index 0 picks R.color.red
 * and every other index picks R.color.blue, so only two colours exist. The chosen colour goes to
 * both the dot view and the text model.
 */
package com.ly.easykit.activity;

import android.view.View;

import com.ly.easykit.R;
import com.ly.easykit.util.SingleSelectGroup;

class LedColorSelectListener implements SingleSelectGroup.OnItemSelectedListener {
    final LedActivity activity;
    LedColorSelectListener(LedActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(View v, int i) {
        if (i == 0) {
            activity.dotMatrixView.setDotColor(activity.getColorCompat(R.color.red));
            // ledText may not exist yet, but the dot view still takes the colour, so the preview
            // changes either way.
            if (activity.ledText != null) {
                activity.ledText.setColor(activity.getColorCompat(R.color.red));
            }
        } else {
            activity.dotMatrixView.setDotColor(activity.getColorCompat(R.color.blue));
            if (activity.ledText != null) {
                activity.ledText.setColor(activity.getColorCompat(R.color.blue));
            }
        }
    }
}
