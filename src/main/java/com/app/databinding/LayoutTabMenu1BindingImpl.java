/*
 * Concrete LayoutTabMenu1Binding whose parent finds magicIndicator and redPoint from root; no
 * observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutTabMenu1BindingImpl extends LayoutTabMenu1Binding {
    public LayoutTabMenu1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
