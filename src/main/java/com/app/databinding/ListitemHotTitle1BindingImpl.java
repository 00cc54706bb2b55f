package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of listitem_hot_title1, whose views no code reads.
 */
public class ListitemHotTitle1BindingImpl extends ViewDataBinding {
    public ListitemHotTitle1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
