package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_newest_task1, whose views no code reads.
 */
public class FragmentNewestTask1BindingImpl extends ViewDataBinding {
    public FragmentNewestTask1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
