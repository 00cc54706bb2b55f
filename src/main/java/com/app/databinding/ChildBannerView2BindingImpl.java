/*
 * Concrete binding that hands its root view and component to ViewDataBinding; the trailing 0 means
 * no observable local fields.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChildBannerView2BindingImpl extends ViewDataBinding {
    public ChildBannerView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
