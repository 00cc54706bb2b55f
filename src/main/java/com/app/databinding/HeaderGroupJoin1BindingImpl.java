package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of header_group_join1, whose views no code reads.
 */
public class HeaderGroupJoin1BindingImpl extends ViewDataBinding {
    public HeaderGroupJoin1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
