/*
 * Shared constants: intent extra keys, the HOME and VIDEO tab indexes, and a static flag that
 * starts false.
 */
package com.app.ui.activity.other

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
