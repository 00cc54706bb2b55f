/*
 * Shows the video categories as pager pages with a matching tab strip. initView builds an empty
 * pager adapter and an indicator adapter and links them. initData then asks the backend for the
 * video categories and fills both adapters with the same tab list, so titles and pages line up by
 * position. initData relies on initView having set both lateinit fields.
 */
package com.app.browser

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.app.R
import com.app.grpc.CallBack
import com.app.grpc.api.Backend
import com.app.grpc.api.answer
import com.app.net.bean.news.HomeTabBean
import com.app.sdk.rpc.CategoryListReply
import com.app.sdk.rpc.CategoryListRequest
import com.app.ui.adapter.HomeViewPagerAdapter
import com.app.ui.fragment.base.BaseFragment
import com.app.ui.view.indicator.VideoTabIndicatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class BrowserVideoFragment : BaseFragment() {
    private lateinit var mTabIndicatorAdapter: VideoTabIndicatorAdapter
    private lateinit var mViewPagerAdapter: HomeViewPagerAdapter

    override fun getContentView(): View = inflatLayout(R.layout.browser_video_fragment)

    /**
     * The pager starts with no pages. Tabs arrive only with the category reply.
     */
    override fun initView() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.vp_video)
        mViewPagerAdapter = HomeViewPagerAdapter(childFragmentManager, ArrayList())
        viewPager.adapter = mViewPagerAdapter
        mTabIndicatorAdapter = VideoTabIndicatorAdapter(null, activity, viewPager)
        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magic_indicator_video)
        magicIndicator.navigator = CommonNavigator(activity).apply { adapter = mTabIndicatorAdapter }
        // After this bind, the indicator follows the pager's scrolling and selection, and the
        // pager follows the indicator's selection.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun initData() {
        Backend.get().categories(Backend.token(), CategoryListRequest.newBuilder().setKind("video").build())
            .answer(object : CallBack<CategoryListReply> {
                override fun response(rsp: CategoryListReply) {
                    // Every video category becomes a tab that is selected. Unlike the news tabs,
                    // no saved menu is merged in.
                    val tabs = rsp.categoriesList.map { HomeTabBean(it.id, it.name, it.url, true) }
                    mTabIndicatorAdapter.refreshData(tabs.map { it.name })
                    mViewPagerAdapter.refresh(tabs)
                }
            })
    }

    override fun onDestroy() {
        // The check guards against the case where onDestroy runs before initView created the
        // adapter.
        if (::mTabIndicatorAdapter.isInitialized) mTabIndicatorAdapter.onDestroy()
        super.onDestroy()
    }
}
