package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of browser_task_fragment, whose views no code reads.
 */
public class BrowserTaskFragmentBindingImpl extends ViewDataBinding {
    public BrowserTaskFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
