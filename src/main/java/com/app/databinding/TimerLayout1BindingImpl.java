package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of timer_layout1, whose views no code reads.
 */
public class TimerLayout1BindingImpl extends ViewDataBinding {
    public TimerLayout1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
