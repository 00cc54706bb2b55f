/*
 * Provides the titles and the line indicator for a MagicIndicator CommonNavigator driven by a
 * ViewPager, and redraws the tabs on a "rednum" event-bus message. The constructor registers the
 * adapter on the bus and onDestroy unregisters it, so the two must be paired. The navigator takes
 * the tab count from getCount, builds one title per index with getTitleView and draws the line
 * from getIndicator. Titles switch the pager on tap and restyle themselves when the selected page
 * changes; refreshData and the event handler call notifyDataSetChanged so the navigator rebuilds
 * every title from mTabsTitle.
 */
package com.app.ui.view.indicator;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.event.EventMessage;
import com.app.utils.EventBusUtils;
import com.app.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class VideoTabIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * The title list read by getCount and getTitleView. It is the caller's list, not a copy, and
     * refreshData clears and refills it, so the caller sees its contents replaced.
     */
    public List<String> mTabsTitle;
    Context mContext;
    ViewPager mViewPager;
    ViewHoder hoder = null;
    private boolean isfirst = false;

    public VideoTabIndicatorAdapter(List<String> mTabsTitle, Context context, ViewPager viewPager) {
        // With a null list the adapter falls back to an empty list and reports zero tabs rather
        // than throwing.
        this.mTabsTitle = mTabsTitle == null ? new ArrayList<>() : mTabsTitle;
        this.mContext = context;
        mViewPager = viewPager;
        // This registration lasts until onDestroy; until then the bus keeps this adapter reachable
        // and keeps sending it events.
        EventBusUtils.INSTANCE.register(this);
    }

    @Override
    public int getCount() {
        return mTabsTitle.size();
    }

    /**
     * A new title view is made on every call, including each rebuild after notifyDataSetChanged.
     * The index has to be within 0..getCount()-1 because it reads mTabsTitle.get(index).
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        hoder = new ViewHoder();
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
        commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);
        FrameLayout fl_red = commonPagerTitleView.findViewById(R.id.fl_red);
        hoder.tv_num = commonPagerTitleView.findViewById(R.id.tv_num);
        hoder.iv_redbao = commonPagerTitleView.findViewById(R.id.iv_redbao);

        final TextView titleText = commonPagerTitleView.findViewById(R.id.title_text);
        titleText.setText(mTabsTitle.get(index));
        // The click listener closes over index, so tapping the title made for index 1 calls
        // setCurrentItem(1).
        titleText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(index);

            }
        });


        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // Selection sets the checked colour at 18sp in fake bold, and onDeselected sets
            // tab_normal_color at 15sp without bold, so exactly these two looks alternate as tabs
            // change.
            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(ResourceUtil.INSTANCE.getColor(R.color.tab_checked_color));
                titleText.setTextSize(18);
                //设置粗体
                titleText.getPaint().setFakeBoldText(true);
                isfirst = true;
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextColor(ResourceUtil.INSTANCE.getColor(R.color.tab_normal_color));
                titleText.setTextSize(15);
                titleText.getPaint().setFakeBoldText(false);

            }

            // No styling happens during a partial scroll; the look changes only on full selection
            // or deselection.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        return commonPagerTitleView;
    }


    /**
     * Must be called when the host is finished with the adapter, to undo the registration made in
     * the constructor.
     */
    public void onDestroy() {
        EventBusUtils.INSTANCE.unRegister(this);
    }

    class ViewHoder {
        ImageView iv_redbao;
        TextView tv_num;
    }

    /**
     * MODE_EXACTLY fixes the line at 20dp wide independent of the title's width; it is 3dp high,
     * has a 3dp corner radius and sits 5dp above the bottom.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // Giving the leading and trailing edges different interpolators stretches the line toward
        // the new tab during a swipe before it contracts.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2f));
        indicator.setColors(ResourceUtil.INSTANCE.getColor(R.color.tab_divider_color));
        indicator.setYOffset(UIUtil.dip2px(context, 5));
        return indicator;
    }

    /**
     * The titles are replaced, not appended, because the list is cleared first. The argument must
     * be non-null, and passing mTabsTitle itself would clear it and leave no tabs.
     */
    public void refreshData(List<String> list) {
        mTabsTitle.clear();
        mTabsTitle.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Called for each EventMessage on the bus. Only the "rednum" key rebuilds the titles; every
     * other key leaves them as they are.
     */
    @Subscribe
    public boolean onEventNotification(EventMessage eventMessage) {
        if ("rednum".equals(eventMessage.getKey())) {
            notifyDataSetChanged();
        }

        return true;
    }


}
