package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_seach1, whose views no code reads.
 */
public class LayoutSeach1BindingImpl extends ViewDataBinding {
    public LayoutSeach1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
