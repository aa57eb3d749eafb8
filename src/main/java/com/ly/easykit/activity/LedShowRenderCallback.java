/*
 * Runs when the full-screen LED render finishes. It converts the activity's stored bitmaps into a
 * dot matrix for dotMatrixView and then starts it scrolling at the text's speed.
 */
package com.ly.easykit.activity;

import com.ly.easykit.adapter.ResultCallback;
import com.ly.easykit.util.matrix.DotMatrixUtils;

import java.util.List;

class LedShowRenderCallback implements ResultCallback<List<byte[]>> {
    final LedShowActivity activity;
    LedShowRenderCallback(LedShowActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(List<byte[]> matrix) {
        // Uses ledText.getBitmaps() rather than the argument. LedShowRenderTask.onPostExecute
        // calls setBitmaps with this same list just before invoking the callback.
        activity.dotMatrixView.setMatrix(DotMatrixUtils.toMatrix(activity.ledText.getMatrixSize(),
            activity.ledText.getBitmaps()));
        activity.dotMatrixView.startScroll(activity.ledText.getSpeed());
    }
}
