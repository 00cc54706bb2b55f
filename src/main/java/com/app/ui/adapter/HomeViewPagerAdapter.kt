/*
 * Pages one BrowserWebViewFragment per tab url over a private copy of the tab list, which refresh
 * replaces. setPrimaryItem records the page in front as currentFragment, which others can read but
 * only this adapter sets.
 */
package com.app.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.browser.BrowserWebViewFragment
import com.app.net.bean.news.HomeTabBean

/**
 * With this behavior only the current page's fragment is resumed; the others stay started.
 */
class HomeViewPagerAdapter(fm: FragmentManager, tabs: List<HomeTabBean>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * A copy, so later changes to the caller's list show only after refresh.
     */
    private val mTabs: MutableList<HomeTabBean> = ArrayList(tabs)

    var currentFragment: BrowserWebViewFragment? = null
        private set

    override fun getCount(): Int = mTabs.size

    /**
     * Each call builds a new fragment from the tab's url; the state adapter calls it only when a
     * page has to be created.
     */
    override fun getItem(position: Int): Fragment = BrowserWebViewFragment.newInstance(mTabs[position].url)

    // After refresh a position may hold another tab, so every page is made again.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Updated each time the front page changes and null until the first time; the cast holds
        // because getItem makes only this type.
        currentFragment = obj as BrowserWebViewFragment
    }

    fun refresh(tabs: List<HomeTabBean>) {
        mTabs.clear()
        mTabs.addAll(tabs)
        // Because getItemPosition answers POSITION_NONE, every page is rebuilt. For example,
        // refreshing [A, B] to [B] drops both fragments and creates B's again at position 0.
        notifyDataSetChanged()
    }
}
