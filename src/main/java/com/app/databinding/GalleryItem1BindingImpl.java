/*
 * Concrete binding that forwards its root view and component to ViewDataBinding, which then tracks
 * zero observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GalleryItem1BindingImpl extends ViewDataBinding {
    public GalleryItem1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
