package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_navigation1; its views are found by LayoutNavigation1Binding.
 */
public class LayoutNavigation1BindingImpl extends LayoutNavigation1Binding {
    public LayoutNavigation1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
