/*
 * Base for paged lists. getContentView wraps the subclass layout in a SimpleMultiStateView, and
 * initView attaches the subclass adapter to its recycler_view. initData shows loading before the
 * first request. Scrolling down to the end asks for the next page while loadingEnable is on, and
 * tapping the empty view asks again while refreshEnable is on. Subclasses switch the shown state
 * with the show methods once data comes.
 */
package com.app.ui.fragment.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.ui.view.SimpleMultiStateView

abstract class BaseLoadingRecyclerViewFragment : BaseFragment() {

    /**
     * Created in getContentView; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSimpleMultiStateView: SimpleMultiStateView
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
        // The subclass layout needs a RecyclerView with id recycler_view, or findViewById returns
        // null and the next line throws.
        val recyclerView = mSimpleMultiStateView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = getAdapter()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the last row is fully reached.
                if (loadingEnable && dy > 0 && !recyclerView.canScrollVertically(1)) requestNextAdapterData()
            }
        })
        // A retry from the empty view passes isFirst false, unlike the first load in initData.
        mSimpleMultiStateView.emptyView.setOnClickListener { if (refreshEnable) requestAdapterData(false) }
    }

    override fun initData() {
        // Loading shows first, so the content stays hidden until the subclass calls showSuccess or
        // showEmpty.
        showLoading()
        requestAdapterData(true)
    }

    fun setLoadingEnable(enable: Boolean) {
        loadingEnable = enable
    }

    fun setRefreshEnable(enable: Boolean) {
        refreshEnable = enable
    }

    fun showLoading() = mSimpleMultiStateView.showLoading()

    fun showEmpty() = mSimpleMultiStateView.showEmpty()

    fun showSuccess() = mSimpleMultiStateView.showContent()
}
