package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_tiny_video1, whose views no code reads.
 */
public class FragmentTinyVideo1BindingImpl extends ViewDataBinding {
    public FragmentTinyVideo1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
