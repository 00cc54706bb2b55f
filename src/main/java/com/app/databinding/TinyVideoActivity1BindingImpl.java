package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of tiny_video_activity1, whose views no code reads.
 */
public class TinyVideoActivity1BindingImpl extends ViewDataBinding {
    public TinyVideoActivity1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
