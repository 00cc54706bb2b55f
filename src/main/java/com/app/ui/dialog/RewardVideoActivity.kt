/*
 * A screen reached by the reward_video route that gives BaseTitleActivity only its title.
 */
package com.app.ui.dialog

import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

@Route("mfkd://reward_video")
class RewardVideoActivity : BaseTitleActivity("看视频领金币")
