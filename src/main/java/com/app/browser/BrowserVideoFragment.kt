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

/**
 * The VIDEO tab: the backend's video categories as a tab strip over their pages.
 */
class BrowserVideoFragment : BaseFragment() {
    private lateinit var mViewPager: ViewPager
    private var mTabIndicatorAdapter: VideoTabIndicatorAdapter? = null
    private var mViewPagerAdapter: HomeViewPagerAdapter? = null

    override fun getContentView(): View = inflatLayout(R.layout.browser_video_fragment)

    override fun initView() {
        super.initView()
        val view = requireView()
        mViewPager = view.findViewById(R.id.vp_video)
        mViewPagerAdapter = HomeViewPagerAdapter(childFragmentManager, ArrayList())
        mViewPager.adapter = mViewPagerAdapter
        val commonNavigator = CommonNavigator(activity)
        mTabIndicatorAdapter = VideoTabIndicatorAdapter(null, activity, mViewPager)
        commonNavigator.adapter = mTabIndicatorAdapter
        val magicIndicator = view.findViewById<MagicIndicator>(R.id.magic_indicator_video)
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, mViewPager)
    }

    override fun initData() {
        super.initData()
        val request = CategoryListRequest.newBuilder().setKind("video").build()
        Backend.get().categories(Backend.token(), request).answer(object : CallBack<CategoryListReply> {
            override fun response(rsp: CategoryListReply) {
                val tabs = rsp.categoriesList.map { HomeTabBean(it.id, it.name, it.url, true) }
                mTabIndicatorAdapter!!.refreshData(tabs.map { it.name })
                mViewPagerAdapter!!.refresh(tabs)
            }
        })
    }

    override fun onDestroy() {
        mTabIndicatorAdapter?.onDestroy()
        super.onDestroy()
    }
}
