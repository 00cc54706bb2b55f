package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of comment_panel1, whose views no code reads.
 */
public class CommentPanel1BindingImpl extends ViewDataBinding {
    public CommentPanel1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
