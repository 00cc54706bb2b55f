/*
 * A screen reached by the help route that gives BaseTitleActivity only a title.
 */
package com.app.ui.activity.user

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://help")
class QuestionsActivity : BaseTitleActivity("常见问题")
