/*
 * Concrete binding that passes its root view and binding component up to ViewDataBinding, which
 * then tracks zero observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrowserWindowFragmentBindingImpl extends ViewDataBinding {
    public BrowserWindowFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
