package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_tiny_video_tab1, whose views no code reads.
 */
public class FragmentTinyVideoTab1BindingImpl extends ViewDataBinding {
    public FragmentTinyVideoTab1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
