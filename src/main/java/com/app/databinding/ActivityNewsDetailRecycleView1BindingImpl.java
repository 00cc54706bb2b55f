package com.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_news_detail_recycle_view1, whose views no code reads.
 */
public class ActivityNewsDetailRecycleView1BindingImpl extends ViewDataBinding {
    public ActivityNewsDetailRecycleView1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
