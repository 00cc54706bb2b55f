package com.app.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.app.ui.activity.base.BaseActivity
import com.app.utils.UserInfoUtil

/**
 * The content view comes from getContentView() and is bound by ButterKnife; initView() then
 * initData() run once it is in place.
 */
open class BaseFragment : Fragment() {

    private lateinit var mInflater: LayoutInflater
    private var mContainer: ViewGroup? = null

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mInflater = inflater
        mContainer = container
        val contentView = getContentView()
        ButterKnife.bind(this, contentView)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun getContentView(): View {
        return View(requireContext())
    }

    fun inflatLayout(id: Int): View {
        return mInflater.inflate(id, mContainer, false)
    }

    open fun initView() {
    }

    open fun initData() {
    }

    /**
     * True when a user is stored.
     */
    fun isLogin(): Boolean {
        return UserInfoUtil.getUser() != null
    }
}
