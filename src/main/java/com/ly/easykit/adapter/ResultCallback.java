/*
 * Single-method callback that receives one result value of type T.
 */
package com.ly.easykit.adapter;

public interface ResultCallback<T> {
    
    void onResult(T result);
}
