package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_refresh_recycler_view1, whose views no code reads.
 */
public class LayoutRefreshRecyclerView1BindingImpl extends ViewDataBinding {
    public LayoutRefreshRecyclerView1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
