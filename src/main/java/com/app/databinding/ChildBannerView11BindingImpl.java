package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of child_banner_view11, whose views no code reads.
 */
public class ChildBannerView11BindingImpl extends ViewDataBinding {
    public ChildBannerView11BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
