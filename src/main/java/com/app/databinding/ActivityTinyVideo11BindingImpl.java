package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_tiny_video11, whose views no code reads.
 */
public class ActivityTinyVideo11BindingImpl extends ViewDataBinding {
    public ActivityTinyVideo11BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
