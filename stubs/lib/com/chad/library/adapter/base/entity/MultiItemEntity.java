// Stand-in for BaseRecyclerViewAdapterHelper: a row that names its item type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
