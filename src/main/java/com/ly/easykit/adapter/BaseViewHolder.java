/*
 * Holds one inflated RecyclerView row and caches child-view lookups by id, so repeated getView
 * calls for one id search the layout only once.
 */
package com.ly.easykit.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * 当前视图容器
     */
    private View rootView;

    /**
     * 当前上下问
     */
    private Context mContext;

    /**
     * 存储当前视图容器内子视图
     */
    private SparseArray<View> views;

    public BaseViewHolder(Context context, View view) {
        super(view);

        this.mContext = context;
        this.rootView = view;
        views = new SparseArray<>();
    }

    public static BaseViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false, so RecyclerView adds the view itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(context, view);
    }

    /**
     * 查找指定id的子视图
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A miss is cached as null, which looks the same as no entry. An id missing from the
        // layout is therefore searched again on every call.
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }

        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public View getItemView() {
        return rootView;
    }
}
