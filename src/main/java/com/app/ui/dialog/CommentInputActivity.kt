package com.app.ui.dialog

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 写评论
 */
@Route(value = ["mfkd://comment_edit"])
class CommentInputActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("写评论")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.comment_panel1
    }
}
