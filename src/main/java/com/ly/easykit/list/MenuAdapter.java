package com.ly.easykit.list;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.easykit.R;
import com.ly.easykit.adapter.BaseRecyclerAdapter;
import com.ly.easykit.adapter.BaseViewHolder;
import com.ly.easykit.bean.MenuItem;

import java.util.List;

public class MenuAdapter extends BaseRecyclerAdapter<MenuItem> {

    public MenuAdapter(Context context, List<MenuItem> items) {
        super(context, items);
    }

    /**
     * Both ids must exist in item_menu with these view types, or the lookups fail. getResId must be a drawable resource id,
     * because setImageResource loads it.
     */
    @Override
    public void convert(BaseViewHolder holder, MenuItem item, int position) {
        TextView textView = holder.getView(R.id.tv_menu_text);
        ImageView iconView = holder.getView(R.id.iv_menu);
        textView.setText(item.getTitle());
        iconView.setImageResource(item.getResId());
    }

    /**
     * Every row inflates this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_menu;
    }
}
