package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of browser_window_fragment, whose views no code reads.
 */
public class BrowserWindowFragmentBindingImpl extends ViewDataBinding {
    public BrowserWindowFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
