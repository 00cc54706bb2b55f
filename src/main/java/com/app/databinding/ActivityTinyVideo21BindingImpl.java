/*
 * A binding that declares no variables. It forwards the root view with a local field count of zero
 * to ViewDataBinding.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTinyVideo21BindingImpl extends ViewDataBinding {
    public ActivityTinyVideo21BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
