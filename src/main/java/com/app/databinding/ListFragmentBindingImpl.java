/*
 * Concrete binding that hands the root view and component to ViewDataBinding, which then tracks
 * zero observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListFragmentBindingImpl extends ViewDataBinding {
    public ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
