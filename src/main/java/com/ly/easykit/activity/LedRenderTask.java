/*
 * Encodes the activity's LED text into dot-matrix byte rows on an AsyncTask worker thread. On the
 * main thread it then stores the result in ledText and hands it to the optional callback. Progress
 * goes from LedRenderProgressListener through reportProgress into publishProgress.
 */
package com.ly.easykit.activity;

import android.os.AsyncTask;

import com.ly.easykit.adapter.ResultCallback;
import com.ly.easykit.util.matrix.DotMatrixUtils;

import java.util.List;

class LedRenderTask extends AsyncTask<Void, Integer, List<byte[]>> {
    final LedActivity activity;
    final ResultCallback callback;
    LedRenderTask(LedActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    protected void onPostExecute(List<byte[]> matrix) {
        // Stored before the callback runs, so a callback that reads ledText.getBitmaps() sees this
        // result.
        activity.ledText.setBitmaps(matrix);
        if (callback != null) {
            callback.onResult(matrix);
        }
    }

    @Override
    protected List<byte[]> doInBackground(Void... voids) {
        // Size, text and font are read from ledText on the worker thread when encoding starts.
        // Later changes to ledText do not affect this render.
        return DotMatrixUtils.encode(activity.ledText.getMatrixSize(), activity.ledText.getText(),
            activity.ledText.getFont(), new LedRenderProgressListener(this));
    }

    // publishProgress 为 protected，供进度监听器调用
    void reportProgress(Integer... values) {
        publishProgress(values);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int row   = values[0];
        int count = values[1];
    }
}
