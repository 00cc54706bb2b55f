/*
 * Base for fragments. onCreateView takes the view from getContentView and binds ButterKnife to it,
 * then onViewCreated calls initView before initData. Subclasses override those three hooks, and
 * inflatLayout inflates against the container remembered in onCreateView.
 */
package com.app.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.app.ui.activity.base.BaseActivity
import com.app.utils.UserInfoUtil

open class BaseFragment : Fragment() {

    /**
     * Set in onCreateView, so inflatLayout gets the parent's layout params only when called from
     * getContentView or later.
     */
    private var mContainer: ViewGroup? = null

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContainer = container
        return getContentView().also { ButterKnife.bind(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs first, so views are set up before initData fills them.
        initView()
        initData()
    }

    /**
     * The default is an empty View, so a subclass that overrides nothing shows a blank page.
     */
    open fun getContentView() = View(requireContext())

    /**
     * With attachToRoot false the view is only returned; the fragment attaches it once
     * onCreateView returns it.
     */
    fun inflatLayout(id: Int): View = layoutInflater.inflate(id, mContainer, false)

    open fun initView() {
    }

    open fun initData() {
    }

    /**
     * Reads the stored user again on each call through UserInfoUtil.getUser.
     */
    fun isLogin() = UserInfoUtil.getUser() != null
}
