package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_browser, whose views no code reads.
 */
public class ActivityBrowserBindingImpl extends ViewDataBinding {
    public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
