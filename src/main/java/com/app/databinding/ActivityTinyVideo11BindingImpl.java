/*
 * A binding with nothing to track. Its constructor gives the root view and zero local fields to
 * ViewDataBinding.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTinyVideo11BindingImpl extends ViewDataBinding {
    public ActivityTinyVideo11BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
