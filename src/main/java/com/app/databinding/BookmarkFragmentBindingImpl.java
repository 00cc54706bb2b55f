/*
 * A binding with no variables. Its constructor gives the root and a localFieldCount of zero to the
 * base class.
 */
package com.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookmarkFragmentBindingImpl extends ViewDataBinding {
    public BookmarkFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
