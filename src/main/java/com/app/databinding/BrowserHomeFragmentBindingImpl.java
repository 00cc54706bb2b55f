/*
 * Concrete subclass of BrowserHomeFragmentBinding that forwards the binding component and root
 * view, with zero observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class BrowserHomeFragmentBindingImpl extends BrowserHomeFragmentBinding {
    public BrowserHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
