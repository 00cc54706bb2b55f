package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of login_activity1, whose views no code reads.
 */
public class LoginActivity1BindingImpl extends ViewDataBinding {
    public LoginActivity1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
