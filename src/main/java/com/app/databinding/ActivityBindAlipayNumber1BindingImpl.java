/*
 * A binding with no bound variables. It passes the root view and zero observable local fields to
 * ViewDataBinding.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBindAlipayNumber1BindingImpl extends ViewDataBinding {
    public ActivityBindAlipayNumber1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
