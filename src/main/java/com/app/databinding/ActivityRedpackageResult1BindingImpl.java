/*
 * A binding that has no variables. It gives ViewDataBinding the root view and a local field count
 * of zero.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRedpackageResult1BindingImpl extends ViewDataBinding {
    public ActivityRedpackageResult1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
