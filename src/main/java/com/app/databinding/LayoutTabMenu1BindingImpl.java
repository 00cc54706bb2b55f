package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_tab_menu1; its views are found by LayoutTabMenu1Binding.
 */
public class LayoutTabMenu1BindingImpl extends LayoutTabMenu1Binding {
    public LayoutTabMenu1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
