/*
 * BrowserHomeFragmentPresenter holds the full news tab list in display order, with a selected flag
 * on each tab. The selected subset and its names drive the fragment's tabs. requestNetFromTabData
 * fetches the news categories, merges them with the saved menu, stores the result through
 * updateAllTabs, and pushes the selected tabs and titles to the fragment.
 */
package com.app.browser

import com.app.grpc.CallBack
import com.app.grpc.api.Backend
import com.app.grpc.api.answer
import com.app.net.bean.news.HomeTabBean
import com.app.sdk.rpc.Category
import com.app.sdk.rpc.CategoryListReply
import com.app.sdk.rpc.CategoryListRequest
import com.app.ui.activity.base.BaseActivity
import com.app.utils.SharedPreferencesUtils

// The home page's news tabs: the backend's news categories, shown or hidden as the saved menu says.
class BrowserHomeFragmentPresenter(activity: BaseActivity, private val fragment: BrowserHomeFragment) {
    val allTabs: MutableList<HomeTabBean> = ArrayList()

    /**
     * These three lists are recomputed on every read, so they always reflect the current allTabs.
     */
    val selectedTabs get() = allTabs.filter { it.selected }
    val unSelectedTabs get() = allTabs.filter { !it.selected }
    val tabTitles get() = selectedTabs.map { it.name }

    fun updateAllTabs(list: List<HomeTabBean>) {
        allTabs.clear()
        allTabs.addAll(list)
        // Whatever list is passed in becomes the saved menu that the next merge starts from.
        SharedPreferencesUtils.setNewsTabMenu(allTabs)
    }

    /**
     * Matches by id, not by object identity. The result is -1 when the tab is not among the
     * selected tabs.
     */
    fun indexOfSelectedTabs(tab: HomeTabBean): Int = selectedTabs.indexOfFirst { it.id == tab.id }

    fun requestNetFromTabData() {
        val request = CategoryListRequest.newBuilder().setKind("news").build()
        Backend.get().categories(Backend.token(), request).answer(object : CallBack<CategoryListReply> {
            override fun response(rsp: CategoryListReply) {
                // With no saved menu, every category comes back as a new, selected tab.
                updateAllTabs(merge(rsp.categoriesList, SharedPreferencesUtils.getNewsTabMenu() ?: emptyList()))
                fragment.updateUI(selectedTabs, tabTitles)
            }
        })
    }

    // Saved tabs still offered keep their place and selection; new categories follow, selected.
    private fun merge(categories: List<Category>, saved: List<HomeTabBean>): List<HomeTabBean> {
        val byId = categories.associateBy { it.id }
        val kept = saved.mapNotNull { tab -> byId[tab.id]?.let { HomeTabBean(it.id, it.name, it.url, tab.selected) } }
        // For example, saved [A on, B off, X on] and categories [B, C, A] give [A on, B off, C
        // on]. X is dropped because it is no longer offered. Names and urls always come from the
        // backend.
        return kept + categories.filter { c -> kept.none { it.id == c.id } }.map { HomeTabBean(it.id, it.name, it.url, true) }
    }
}
