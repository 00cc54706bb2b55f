// Stand-in for BaseRecyclerViewAdapterHelper: rows of several item types, each with its layout; expandable rows show their sub items below them.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.IExpandable;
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
        T item = mData.get(position);
        if (!(item instanceof IExpandable) || ((IExpandable<T>) item).isExpanded()) {
            return;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        mData.addAll(position + 1, subItems);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, subItems.size());
    }

    /** Removes the sub items shown after an expanded row. */
    @SuppressWarnings("unchecked")
    public void collapse(int position) {
        T item = mData.get(position);
        if (!(item instanceof IExpandable) || !((IExpandable<T>) item).isExpanded()) {
            return;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        expandable.setExpanded(false);
        int count = expandable.getSubItems().size();
        mData.subList(position + 1, position + 1 + count).clear();
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    public void expandAll() {
        // From the end, so the rows still to expand keep their positions.
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i);
        }
    }
}
