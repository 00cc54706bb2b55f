package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of child_banner_recycleview1, whose views no code reads.
 */
public class ChildBannerRecycleview1BindingImpl extends ViewDataBinding {
    public ChildBannerRecycleview1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
