/*
 * Gives typed, final references to five views in a layout: the constructor looks each one up by id
 * from the root once, so callers reach them as fields instead of repeating findViewById.
 */
package com.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class LayoutNavigation1Binding extends ViewDataBinding {
    public final ImageView ivNavigationNotifyClose;
    public final LinearLayout llNavigation;
    public final LinearLayout llNavigationDefault;
    public final TextView tvNavigationNotifyTitle;
    public final TextView tvText;

    protected LayoutNavigation1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup searches only the root's hierarchy, so an id absent from the inflated layout
        // leaves its field null, and since the fields are final they cannot be filled in later.
        ivNavigationNotifyClose = root.findViewById(R.id.iv_navigation_notify_close);
        llNavigation = root.findViewById(R.id.ll_navigation);
        llNavigationDefault = root.findViewById(R.id.ll_navigation_default);
        tvNavigationNotifyTitle = root.findViewById(R.id.tv_navigation_notify_title);
        tvText = root.findViewById(R.id.tv_text);
    }
}
