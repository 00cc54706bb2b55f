/*
 * A screen reached by the short_video route that hands BaseTitleActivity only its title and
 * layout.
 */
package com.app.ui.activity.other

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://short_video")
class TinyVideoActivity : BaseTitleActivity("小视频", R.layout.tiny_video_activity1)
