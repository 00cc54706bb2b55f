package com.app.ui.activity.user

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 我的评论
 */
@Route(value = ["mfkd://comment_mine"])
class MineCommentActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("我的评论")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_comment1
    }
}
