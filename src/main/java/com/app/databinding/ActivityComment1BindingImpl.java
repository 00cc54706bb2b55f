package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_comment1, whose views no code reads.
 */
public class ActivityComment1BindingImpl extends ViewDataBinding {
    public ActivityComment1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
