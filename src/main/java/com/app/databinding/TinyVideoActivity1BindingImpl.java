/*
 * Concrete binding that forwards the root view and component to ViewDataBinding; the trailing 0
 * means no observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TinyVideoActivity1BindingImpl extends ViewDataBinding {
    public TinyVideoActivity1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
