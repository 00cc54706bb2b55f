package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of browser_home_fragment; its views are found by BrowserHomeFragmentBinding.
 */
public class BrowserHomeFragmentBindingImpl extends BrowserHomeFragmentBinding {
    public BrowserHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
