package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of listitem_red_packet1, whose views no code reads.
 */
public class ListitemRedPacket1BindingImpl extends ViewDataBinding {
    public ListitemRedPacket1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
