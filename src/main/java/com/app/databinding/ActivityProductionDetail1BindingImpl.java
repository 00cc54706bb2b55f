package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_production_detail1, whose views no code reads.
 */
public class ActivityProductionDetail1BindingImpl extends ViewDataBinding {
    public ActivityProductionDetail1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
