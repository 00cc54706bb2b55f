/*
 * Concrete binding that hands the root view and binding component to ViewDataBinding; the trailing
 * 0 means no observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNewestTask1BindingImpl extends ViewDataBinding {
    public FragmentNewestTask1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
