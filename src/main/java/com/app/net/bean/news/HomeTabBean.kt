/*
 * Mutable tab record; every field has a default, so it can be built with no arguments.
 */
package com.app.net.bean.news

data class HomeTabBean(var id: Long = 0, var name: String = "", var url: String = "", var selected: Boolean = false)
