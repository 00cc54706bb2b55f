/*
 * Concrete binding that hands the root view and component to ViewDataBinding; the trailing 0 means
 * no observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HistoryFragmentBindingImpl extends ViewDataBinding {
    public HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
