/*
 * A routed screen with a fixed title whose body is HistoryFragment, placed in fl_history.
 */
package com.app.browser

import android.os.Bundle
import android.view.View
import com.app.R
import com.app.ui.activity.base.BaseTitleActivity
import com.chenenyu.router.annotation.Route

/**
 * The router opens this activity when it is given this uri.
 */
@Route("mfkd://bookmark_history")
class BookmarkHistoryActivity : BaseTitleActivity("历史记录", R.layout.activity_bookmark_history) {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_history, HistoryFragment()).commit()
        }
    }
}
