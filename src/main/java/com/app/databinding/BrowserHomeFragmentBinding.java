/*
 * Holds the home page's views, taken from the inflated root when the binding is built: the weather
 * block, the red-packet and task area, search and scan controls, the shortcut list, the toolbar,
 * the news ViewPager and the float container. The class is abstract, so a subclass supplies
 * localFieldCount and is the type that gets created. All fields are final and never looked up
 * again, so a view missing from the layout stays null.
 */
package com.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;

// navigation and menu are the bindings of the layouts browser_home_fragment includes.
public abstract class BrowserHomeFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout clWeather;
    public final ImageView coin;
    public final FrameLayout flFloatContainer;
    public final ImageView ivBox;
    public final ImageView ivScan;
    public final ImageView ivScan2;
    public final ImageView ivWeather;
    public final LinearLayout llRedPack;
    public final LayoutTabMenu1Binding menu;
    public final LayoutNavigation1Binding navigation;
    public final RelativeLayout rlNewerTask;
    public final RelativeLayout rlSearch;
    public final RelativeLayout rlSearch2;
    public final RecyclerView rvShortcut;
    public final Toolbar toolbar;
    public final TextView tvCity;
    public final TextView tvTaskButton;
    public final TextView tvTaskMoney;
    public final TextView tvTaskTitle;
    public final TextView tvTemperature;
    /**
     * RedPackClickListener also reads tv_timer by id inside the clicked view and compares its text
     * with the idle string before it claims a reward.
     */
    public final TextView tvTimer;
    public final TextView tvWeather;
    public final ViewPager vpViewpager;

    /**
     * Every view is resolved here, once, in the order the fields are declared. The included
     * layouts are resolved the same way.
     */
    protected BrowserHomeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        clWeather = root.findViewById(R.id.cl_weather);
        coin = root.findViewById(R.id.coin);
        flFloatContainer = root.findViewById(R.id.fl_float_container);
        ivBox = root.findViewById(R.id.iv_box);
        ivScan = root.findViewById(R.id.iv_scan);
        ivScan2 = root.findViewById(R.id.iv_scan2);
        ivWeather = root.findViewById(R.id.iv_weather);
        llRedPack = root.findViewById(R.id.ll_red_pack);
        // DataBindingUtil.bind works on the included layout's root view and yields that layout's
        // own binding, so the included views are reached through menu and navigation rather than
        // directly.
        menu = DataBindingUtil.bind(root.findViewById(R.id.menu));
        navigation = DataBindingUtil.bind(root.findViewById(R.id.navigation));
        rlNewerTask = root.findViewById(R.id.rl_newer_task);
        rlSearch = root.findViewById(R.id.rl_search);
        rlSearch2 = root.findViewById(R.id.rl_search2);
        rvShortcut = root.findViewById(R.id.rv_shortcut);
        toolbar = root.findViewById(R.id.toolbar);
        tvCity = root.findViewById(R.id.tv_city);
        tvTaskButton = root.findViewById(R.id.tv_task_button);
        tvTaskMoney = root.findViewById(R.id.tv_task_money);
        tvTaskTitle = root.findViewById(R.id.tv_task_title);
        tvTemperature = root.findViewById(R.id.tv_temperature);
        tvTimer = root.findViewById(R.id.tv_timer);
        tvWeather = root.findViewById(R.id.tv_weather);
        // vp_viewpager holds the news pages whose tabs BrowserHomeFragmentPresenter decides.
        vpViewpager = root.findViewById(R.id.vp_viewpager);
    }
}
