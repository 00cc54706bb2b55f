package com.app.browser

/**
 * A visited page; date is "yyyy-MM-dd" (DateUtils.getTodayYYMMDD).
 */
data class History(var url: String = "", var title: String = "", var icon: String = "", var date: String = "")
