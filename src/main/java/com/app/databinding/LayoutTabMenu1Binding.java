/*
 * Holds final references to a MagicIndicator and a plain View, each found by id in the root view
 * once, at construction.
 */
package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutTabMenu1Binding extends ViewDataBinding {
    public final MagicIndicator magicIndicator;
    public final View redPoint;

    protected LayoutTabMenu1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The generic lookup casts to MagicIndicator, so a view with this id of another class
        // fails here.
        magicIndicator = root.findViewById(R.id.magic_indicator);
        redPoint = root.findViewById(R.id.red_point);
    }
}
