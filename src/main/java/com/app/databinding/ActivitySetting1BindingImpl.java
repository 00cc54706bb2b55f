/*
 * The concrete settings binding. It declares no variables, so it passes a localFieldCount of zero,
 * and the parent constructor does every view lookup.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySetting1BindingImpl extends ActivitySetting1Binding {
    public ActivitySetting1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
