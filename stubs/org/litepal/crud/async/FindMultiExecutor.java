package org.litepal.crud.async;

import android.os.AsyncTask;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;

/**
 * Replacement for LitePal's asynchronous find: reads all rows off the main thread and hands them
 * to the callback on it.
 */
public class FindMultiExecutor<T> {

    private final Class<T> modelClass;

    public FindMultiExecutor(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public void listen(final FindMultiCallback<T> callback) {
        new AsyncTask<Void, Void, List<T>>() {
            @Override
            protected List<T> doInBackground(Void... voids) {
                return LitePal.findAll(modelClass);
            }

            @Override
            protected void onPostExecute(List<T> rows) {
                callback.onFinish(rows);
            }
        }.execute();
    }
}
