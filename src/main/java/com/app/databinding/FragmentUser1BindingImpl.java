/*
 * Concrete binding that hands its root view and component to ViewDataBinding, which then tracks
 * zero observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentUser1BindingImpl extends ViewDataBinding {
    public FragmentUser1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
