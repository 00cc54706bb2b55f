package com.app.browser.bean

import com.app.browser.History
import com.app.browser.HistoryFragment
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One history record under its date header.
 */
class HistoryBean(val data: History) : MultiItemEntity {
    override fun getItemType(): Int {
        return HistoryFragment.Level_2
    }
}
