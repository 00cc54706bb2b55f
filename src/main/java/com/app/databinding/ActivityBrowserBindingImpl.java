/*
 * A binding class that tracks no variables. The constructor hands the root and a localFieldCount
 * of zero to ViewDataBinding.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBrowserBindingImpl extends ViewDataBinding {
    public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
