/*
 * Concrete binding that hands the root view and binding component to ViewDataBinding, which then
 * tracks zero observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrowserTaskFragmentBindingImpl extends ViewDataBinding {
    public BrowserTaskFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
