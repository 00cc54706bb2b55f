package com.app.ui.activity.other

/**
 * Only the names the screens share: the extras that pick the start tab and the task page, and
 * whether the notice bar was closed.
 */
class MainActivity {
    companion object {
        const val TAB_INDEX = "tab_index"
        const val HOME = 0
        const val VIDEO = 1
        const val TASK_TYPE = "task_type"
        const val TASK_URL = "task_url"

        @JvmStatic
        var mNotifyAdClose = false
    }
}
