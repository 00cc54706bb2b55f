/*
 * Reached by the comment_edit route; hands BaseTitleActivity only its title and layout.
 */
package com.app.ui.dialog

import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://comment_edit")
class CommentInputActivity : BaseTitleActivity("写评论", R.layout.comment_panel1)
