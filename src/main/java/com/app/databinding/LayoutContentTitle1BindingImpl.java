package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_content_title1, whose views no code reads.
 */
public class LayoutContentTitle1BindingImpl extends ViewDataBinding {
    public LayoutContentTitle1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
