package com.app.net.bean.news

/**
 * A news tab of the menu; selected ones are shown in the tab strip.
 */
data class HomeTabBean(var id: Long = 0, var name: String = "", var url: String = "", var selected: Boolean = false)
