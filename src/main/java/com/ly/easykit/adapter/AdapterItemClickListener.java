/*
 * Bridges a row view's click to the adapter's OnItemClickListener, passing the holder's position
 * as it stands when the click happens.
 */
package com.ly.easykit.adapter;

import android.view.View;

class AdapterItemClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;
    final BaseViewHolder viewHolder;
    AdapterItemClickListener(BaseRecyclerAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public void onClick(View v) {
        // Read at click time, so the position follows moves and recycling. It is
        // RecyclerView.NO_POSITION while the item is being removed.
        int pos = viewHolder.getAdapterPosition();
        adapter.itemClickListener.onItemClick(v, viewHolder, pos);
    }
}
