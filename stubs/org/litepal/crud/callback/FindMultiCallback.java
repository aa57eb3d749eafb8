package org.litepal.crud.callback;

import java.util.List;

/**
 * Replacement for LitePal's callback: receives the rows of an asynchronous find on the main thread.
 */
public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}
