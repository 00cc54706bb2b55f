package com.app.browser

/**
 * A page's url and title. Every field has a default, so a no-argument constructor exists.
 */
data class WindowInfo(var url: String = "", var title: String = "")
