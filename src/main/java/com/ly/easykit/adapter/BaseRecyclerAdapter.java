/*
 * Supplies RecyclerView rows from a list of T, with an optional footer row after the last item. A
 * subclass gives the row layout through getLayoutId and fills each data row in convert.
 * onCreateViewHolder picks the layout by view type, and onBindViewHolder skips the footer. The
 * item click listener is attached when a normal holder is created, so it has to be set before rows
 * are created.
 */
package com.ly.easykit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ly.easykit.R;

import java.util.List;

/**
 * 封装通用的RecyclerView适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_NORMAL = 0;

    /**
     * When true, one extra row sits at index data.size(), after every data item.
     */
    private boolean footerEnabled = false;

    protected Context mContext;
    protected List<T> data;
    protected OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.data = data;
    }

    public boolean isFooterEnabled() {
        return footerEnabled;
    }

    protected void setupClickListener(BaseViewHolder viewHolder) {
        if (itemClickListener == null) {
            return;
        }

        // One listener per holder. It looks up the position when clicked, so a recycled holder
        // reports the row it currently shows.
        viewHolder.getItemView().setOnClickListener(new AdapterItemClickListener(this, viewHolder));
    }

    public void setFooterEnabled(boolean footerEnabled) {
        // An unchanged value returns early, so no insert or remove is announced for a footer that
        // did not change.
        if (this.footerEnabled == footerEnabled) {
            return;
        }
        this.footerEnabled = footerEnabled;
        if (footerEnabled) {
            // The footer's index equals data.size(). With 3 items, it is inserted or removed at
            // position 3.
            notifyItemInserted(data.size());
        } else {
            notifyItemRemoved(data.size());
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row. With null data, the count is 1 if the footer is on and 0 if it
        // is off.
        int c = footerEnabled ? 1 : 0;
        if (data == null) {
            return c;
        }

        return data.size() + c;
    }

    @Override
    public int getItemViewType(int position) {
        if (!footerEnabled) {
            return TYPE_NORMAL;
        }

        // Only the last position is the footer. With 3 items and the footer on, the count is 4 and
        // position 3 gives TYPE_FOOTER.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only normal rows get the subclass layout and the click listener, so taps on the footer
        // never reach itemClickListener.
        if (viewType == TYPE_NORMAL) {
            BaseViewHolder viewHolder = BaseViewHolder.create(mContext, parent, getLayoutId());
            setupClickListener(viewHolder);
            return viewHolder;
        }

        return BaseViewHolder.create(mContext, parent, R.layout.layout_list_footer);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position == data.size() is the footer slot, which has no item to bind; with null data
        // the footer is the only row.
        if (data == null || position == data.size()) {
            return;
        }

        convert(holder, data.get(position), position);
    }

    /**
     * Called for each data row with its item and position, and never for the footer.
     */
    public abstract void convert(BaseViewHolder holder, T item, int position);

    /**
     * Layout resource inflated for every normal row.
     */
    public abstract int getLayoutId();

    public void setOnItemClickListener(OnItemClickListener callback) {
        this.itemClickListener = callback;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position);
    }

    public class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
