package com.app.browser.bean

import com.app.browser.History
import com.app.browser.HistoryFragment
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A child row in the history list that wraps one History. Its item type is Level_2.
 */
class HistoryBean(val data: History) : MultiItemEntity {
    override fun getItemType() = HistoryFragment.Level_2
}
