package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_redpackage_result1, whose views no code reads.
 */
public class ActivityRedpackageResult1BindingImpl extends ViewDataBinding {
    public ActivityRedpackageResult1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
