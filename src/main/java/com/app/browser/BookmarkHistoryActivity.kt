package com.app.browser

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * 浏览历史: hosts HistoryFragment.
 */
@Route(value = ["mfkd://bookmark_history"])
class BookmarkHistoryActivity : BaseTitleActivity() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        setTitle("历史记录")
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_history, HistoryFragment()).commit()
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_bookmark_history
    }
}
