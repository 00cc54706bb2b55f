package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_tiny_video21, whose views no code reads.
 */
public class ActivityTinyVideo21BindingImpl extends ViewDataBinding {
    public ActivityTinyVideo21BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
