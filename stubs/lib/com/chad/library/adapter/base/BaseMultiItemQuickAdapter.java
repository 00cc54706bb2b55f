// Stand-in for BaseRecyclerViewAdapterHelper: rows of several item types, each with its layout; expandable rows show their sub items below them.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayouts.get(viewType);
    }

    /** Inserts the sub items of a collapsed expandable row right after it. */
    @SuppressWarnings("unchecked")
    public void expand(int position) {
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) mData.get(position);
        item.setExpanded(true);
        mData.addAll(position + 1, item.getSubItems());
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, item.getSubItems().size());
    }

    /** Removes the sub items shown after an expanded row. */
    @SuppressWarnings("unchecked")
    public void collapse(int position) {
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) mData.get(position);
        item.setExpanded(false);
        int count = item.getSubItems().size();
        mData.subList(position + 1, position + 1 + count).clear();
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    // From the end, so the rows still to expand keep their positions.
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i);
        }
    }
}
