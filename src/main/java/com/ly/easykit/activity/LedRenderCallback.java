/*
 * Runs after an LED render finishes. It turns the activity's stored bitmaps into a dot matrix for
 * dotMatrixView and then starts scrolling at the text's speed.
 */
package com.ly.easykit.activity;

import com.ly.easykit.adapter.ResultCallback;
import com.ly.easykit.util.matrix.DotMatrixUtils;

import java.util.List;

class LedRenderCallback implements ResultCallback<List<byte[]>> {
    final LedActivity activity;
    LedRenderCallback(LedActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(List<byte[]> matrix) {
        // Reads ledText.getBitmaps() instead of the argument. When LedRenderTask.onPostExecute
        // calls this, setBitmaps has just stored that same list.
        activity.dotMatrixView.setMatrix(DotMatrixUtils.toMatrix(activity.ledText.getMatrixSize(),
            activity.ledText.getBitmaps()));
        activity.dotMatrixView.startScroll(activity.ledText.getSpeed());
    }
}
