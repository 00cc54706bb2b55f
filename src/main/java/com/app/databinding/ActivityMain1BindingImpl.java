/*
 * A binding with nothing to bind. The root view goes to ViewDataBinding with zero observable local
 * fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMain1BindingImpl extends ViewDataBinding {
    public ActivityMain1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
