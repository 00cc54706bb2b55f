package com.app.browser.bean

import com.app.browser.HistoryFragment
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A date header in HistoryFragment's expandable list. Its children are the HistoryBean rows of
 * that day.
 */
class DateBean(val date: String) : AbstractExpandableItem<HistoryBean>(), MultiItemEntity {
    override fun getItemType() = HistoryFragment.Level_1
}
