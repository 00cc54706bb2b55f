/*
 * Defines the string keys placed in EventMessage.key to tell posted events apart, so a poster and
 * its subscribers must use the same constant.
 */
package com.app.event

object EventMessageKey {
    // 定时金币
    const val TIMER_TASK_COIN: String = "timer_task_coin"

    // 定时小视频金币
    const val TIMER_TINY_VIDEO_COIN: String = "timer_tiny_video_coin"

    // 小视频进度
    const val TINY_VIDEO_TASK_PROGRESS: String = "tiny_video_task_progress"

    /**
     * The stored value is the short string pro, not the name, so match on this constant rather
     * than on a literal.
     */
    const val progress: String = "pro"

    // 视频进度
    const val VIDEO_TASK_PROGRESS: String = "video_task_progress"
    const val VIDEO_TASK_FINISH: String = "video_task_finish"

    //定时器
    const val grant: String =
        "grant"

    /**
     * The value is all lowercase, unlike the camel-case name, so string comparisons must go
     * through this constant.
     */
    const val grantDetail: String =
        "grantdetail"


    const val checkIn: String = "checkIn"

    //阅读数量+1
    const val LOAD_COUNT: String = "LOAD_COUNT"
    // 领取红包数量+1
    const val redNum: String = "rednum"
    const val taskTop: String = "taskTop"
    const val webtask: String = "webtask"
    const val like: String = "like"


    // 搜索关键字发生变化
    const val searchNum: String = "searchNum"


    // 顶部菜单选中
    const val MENU_SELECT: String = "menu_select"

    // 顶部菜单切换到底部菜单
    const val MENU_UPDATE: String = "menu_update"

    // 底部菜单切换到顶部菜单
    const val MENU_UPDATE_CLOSE: String = "menu_update_close"

    const val REFRESH: String = "refresh"

    /**
     * Each WEB_ key's value is identical to its name; a new key here should follow that and stay
     * distinct from every other value in this object.
     */
    const val WEB_ICON: String = "WEB_ICON"
    const val WEB_TITLE: String = "WEB_TITLE"
    const val WEB_URL: String = "WEB_URL"
    const val WEB_SHARE: String = "WEB_SHARE"
    const val WEB_REFRESH: String = "WEB_REFRESH"
    const val WEB_CLOSE: String = "WEB_CLOSE"
    const val WEB_CLOSE_ALL: String = "WEB_CLOSE_ALL"
    const val WEB_ADD_WINDOW: String = "WEB_ADD_WINDOW"
    const val WEB_SELECT_WINDOW: String = "WEB_SELECT_WINDOW"
    const val WEB_ADD_BOOKMARK: String = "WEB_ADD_BOOKMARK"
    const val WEB_SWITCH_HOME: String = "WEB_SWITCH_HOME"
    const val WEB_SWITCH_TASK: String = "WEB_SWITCH_TASK"
    const val WEB_SWITCH_WEB: String = "WEB_SWITCH_WEB"
    const val WEB_SWITCH_VIDEO: String = "WEB_SWITCH_VIDEO"
    const val WEB_UPDATE_NAVIGATION: String = "WEB_UPDATE_NAVIGATION"

    // 评论领取金币
    const val COMMENT_SUB: String = "comment_sub"

    // 评论按钮滑动到顶部
    const val COMMENT_SLIDE: String = "comment_slide"

    // 评论成功
    const val COMMENT_SUCCEED: String = "comment_succeed"

    /**
     * Image action keys, whose values are the lowercase forms of their names.
     */
    const val FAVORITE_IMAGE: String = "favorite_image"
    const val SHARE_IMAGE: String = "share_image"
    const val SAVE_IMAGE: String = "save_image"

    const val FINISH_NEWS_DETAIL: String = "FINISH_NEWS_DETAIL"

    /**
     * Group keys keep upper-case values equal to their names, like the WEB_ set.
     */
    const val GROUP_JOIN_SUCCEED: String = "GROUP_JOIN_SUCCEED"
    const val GROUP_QUIT_SUCCEED: String = "GROUP_QUIT_SUCCEED"
    const val GROUP_UNREAD: String = "GROUP_UNREAD"
}
