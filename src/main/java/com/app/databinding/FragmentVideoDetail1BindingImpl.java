package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_video_detail1, whose views no code reads.
 */
public class FragmentVideoDetail1BindingImpl extends ViewDataBinding {
    public FragmentVideoDetail1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
