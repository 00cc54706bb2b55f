package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of gallery_activity1, whose views no code reads.
 */
public class GalleryActivity1BindingImpl extends ViewDataBinding {
    public GalleryActivity1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
