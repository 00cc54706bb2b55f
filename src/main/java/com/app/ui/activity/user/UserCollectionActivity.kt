/*
 * A screen reached by the favorite route that gives BaseTitleActivity only a title.
 */
package com.app.ui.activity.user

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://favorite")
class UserCollectionActivity : BaseTitleActivity("我的收藏")
