package com.app.ui.fragment.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.ui.view.SimpleMultiStateView

/**
 * A list screen: the content layout getLoadingContentLayoutId() (holding the RecyclerView
 * R.id.recycler_view fed by getAdapter()) inside a view that shows loading, empty or that content.
 * The first page is asked for once the views are ready; the next one when the list is scrolled to
 * its end while loading is enabled; a tap on the empty state asks again while refresh is enabled.
 */
abstract class BaseLoadingRecyclerViewFragment : BaseFragment() {

    lateinit var mSimpleMultiStateView: SimpleMultiStateView
    private lateinit var mRecyclerView: RecyclerView
    private var loadingEnable = true
    private var refreshEnable = true

    abstract fun getAdapter(): RecyclerView.Adapter<*>

    abstract fun getLoadingContentLayoutId(): Int

    abstract fun requestAdapterData(isFirst: Boolean)

    abstract fun requestNextAdapterData()

    override fun getContentView(): View {
        mSimpleMultiStateView = SimpleMultiStateView(requireContext(), getLoadingContentLayoutId())
        return mSimpleMultiStateView
    }

    override fun initView() {
        super.initView()
        mRecyclerView = mSimpleMultiStateView.findViewById(R.id.recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = getAdapter()
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (loadingEnable && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    requestNextAdapterData()
                }
            }
        })
        mSimpleMultiStateView.emptyView.setOnClickListener {
            if (refreshEnable) {
                requestAdapterData(false)
            }
        }
    }

    override fun initData() {
        super.initData()
        showLoading()
        requestAdapterData(true)
    }

    fun setLoadingEnable(enable: Boolean) {
        loadingEnable = enable
    }

    fun setRefreshEnable(enable: Boolean) {
        refreshEnable = enable
    }

    fun showLoading() {
        mSimpleMultiStateView.showLoading()
    }

    fun showEmpty() {
        mSimpleMultiStateView.showEmpty()
    }

    fun showSuccess() {
        mSimpleMultiStateView.showContent()
    }
}
