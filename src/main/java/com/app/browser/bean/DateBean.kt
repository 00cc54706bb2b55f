package com.app.browser.bean

import com.app.browser.HistoryFragment
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The header of one day's history ("yyyy-MM-dd"); its records are the sub items.
 */
class DateBean(val date: String) : AbstractExpandableItem<HistoryBean>(), MultiItemEntity {
    override fun getItemType(): Int {
        return HistoryFragment.Level_1
    }
}
