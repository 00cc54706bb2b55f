package com.app.browser

/**
 * One visited page: its url, title, favicon url and the day it was visited.
 */
data class History(var url: String = "", var title: String = "", var icon: String = "", var date: String = "")
