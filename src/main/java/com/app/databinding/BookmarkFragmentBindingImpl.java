package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of bookmark_fragment, whose views no code reads.
 */
public class BookmarkFragmentBindingImpl extends ViewDataBinding {
    public BookmarkFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
