package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of header_group1, whose views no code reads.
 */
public class HeaderGroup1BindingImpl extends ViewDataBinding {
    public HeaderGroup1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
