package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_video_item_deatil1, whose views no code reads.
 */
public class ActivityVideoItemDeatil1BindingImpl extends ViewDataBinding {
    public ActivityVideoItemDeatil1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
