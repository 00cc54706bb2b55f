/*
 * Concrete LayoutNavigation1Binding whose parent constructor resolves the view fields from root,
 * with zero observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutNavigation1BindingImpl extends LayoutNavigation1Binding {
    public LayoutNavigation1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
