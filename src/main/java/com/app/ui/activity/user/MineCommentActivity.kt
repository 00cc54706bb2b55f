/*
 * Reached by the comment_mine route; hands BaseTitleActivity only its title and layout.
 */
package com.app.ui.activity.user

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://comment_mine")
class MineCommentActivity : BaseTitleActivity("我的评论", R.layout.activity_comment1)
