package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_splash1, whose views no code reads.
 */
public class ActivitySplash1BindingImpl extends ViewDataBinding {
    public ActivitySplash1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
