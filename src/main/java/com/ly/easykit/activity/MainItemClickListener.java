/*
 * Turns a row click from BaseRecyclerAdapter into MainActivity.openMenuItem. The clicked view and
 * holder are ignored, so the menu entry is chosen by position alone.
 */
package com.ly.easykit.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ly.easykit.adapter.BaseRecyclerAdapter;

class MainItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final MainActivity activity;
    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        activity.openMenuItem(position);
    }
}
