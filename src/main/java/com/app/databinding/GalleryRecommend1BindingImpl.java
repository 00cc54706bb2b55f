package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of gallery_recommend1, whose views no code reads.
 */
public class GalleryRecommend1BindingImpl extends ViewDataBinding {
    public GalleryRecommend1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
