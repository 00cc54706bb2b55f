/*
 * Shows the browser history from HistoryManager as a list grouped under date headers, with an edit
 * mode for picking and deleting records. requestAdapterData reads the history, filterData groups
 * it, and the nested adapter draws it. The fragment and its adapter share the editing flag and
 * selectedData. The adapter reads both on every bind, so any change to them has to be followed by
 * notifyDataSetChanged. initView must run before any bind, because the adapter's checkbox listener
 * updates the select-all view that initView looks up.
 */
package com.app.browser

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.browser.bean.DateBean
import com.app.browser.bean.HistoryBean
import com.app.event.EventMessagePoster
import com.app.record.HistoryManager
import com.app.ui.fragment.base.BaseLoadingRecyclerViewFragment
import com.app.utils.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.facebook.drawee.view.SimpleDraweeView

class HistoryFragment : BaseLoadingRecyclerViewFragment() {
    companion object {
        /**
         * The view-type keys that HistoryAdapter maps to layouts and switches on in convert: 0 for
         * date headers, 1 for history rows.
         */
        val Level_1 = 0
        var Level_2 = 1
            private set
    }

    internal  var mAdapter: HistoryAdapter? = null

    private lateinit var mEditButton: View
    private lateinit var mLLEditing: View
    private lateinit var mTvCancel: View
    private lateinit var mTvSelectAll: View
    private lateinit var mTvDelete: View
    private var editing = false
    /**
     * Holds HistoryBean wrappers, not History records. Entries are found by contains and remove,
     * so a rebuilt list of new wrappers no longer matches the old ones.
     */
    private var selectedData = arrayListOf<HistoryBean>()


    /**
     * Creates the adapter lazily with no data. Rows only arrive later through replaceData in
     * requestAdapterData.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        if (mAdapter == null)
            mAdapter = HistoryAdapter(null)
        return mAdapter!!
    }

    override fun initView() {
        super.initView()
        mEditButton = mSimpleMultiStateView.findViewById(R.id.ll_edit_button)
        mEditButton.setOnClickListener {
            editing = true
            renderView()
        }
        mLLEditing = mSimpleMultiStateView.findViewById(R.id.ll_editing)
        mTvCancel = mSimpleMultiStateView.findViewById(R.id.tv_cancel)
        mTvCancel.setOnClickListener {
            selectedData.clear()
            editing = false
            renderView()
        }
        mTvSelectAll = mSimpleMultiStateView.findViewById(R.id.tv_select_all)
        mTvSelectAll.setOnClickListener {
            // The state is read before the list is cleared, so the button toggles: when every
            // record is already selected, the selection ends up empty.
            val isSelectAll = isSelectAll()
            selectedData.clear()
            if (!isSelectAll) {
                // The records of every date header are selected, folded groups included; the
                // headers themselves are skipped.
                for (bean in mAdapter?.data ?: arrayListOf()) if (bean is DateBean) {
                    selectedData.addAll(bean.subItems)
                }
            }
            mAdapter?.notifyDataSetChanged()
            mTvSelectAll.setSelected(!isSelectAll)
        }
        mTvDelete = mSimpleMultiStateView.findViewById(R.id.tv_delete)
        mTvDelete.setOnClickListener {
            deleteSelected()
        }
        renderView()
    }

    /**
     * Deletes each selected record, then reloads the list from HistoryManager. The rebuilt rows
     * then show no checks.
     */
    private fun deleteSelected() {
        for (bean in selectedData) {
            HistoryManager.deleteHistory(bean.data)
        }
        selectedData.clear()
        mTvSelectAll.setSelected(false)
        requestAdapterData(false)
    }


    /**
     * Switches the bottom bar between the edit button and the editing actions. It then rebinds
     * every row, because bindHistory shows each checkbox only while editing is true.
     */
    private fun renderView() {
        if (editing) {
            mEditButton.visibility = View.GONE
            mLLEditing.visibility = View.VISIBLE
        } else {
            mEditButton.visibility = View.VISIBLE
            mLLEditing.visibility = View.GONE
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        // Load-more and pull-to-refresh are turned off. The whole history is loaded at once, which
        // is why requestNextAdapterData does nothing.
        setLoadingEnable(false)
        setRefreshEnable(false)
    }

    override fun requestAdapterData(isFirst: Boolean) {
        originData = HistoryManager.mWebHistory
        if (originData != null && originData!!.isNotEmpty()) {
            mAdapter?.replaceData(filterData(originData))
            // Opens every date group, so each record starts out visible.
            mAdapter?.expandAll()
            showSuccess()
        } else {
            showLoading()
            mAdapter?.replaceData(arrayListOf())
            showEmpty()
        }
    }

    fun isSelectAll(): Boolean {
        // Counts records against selected rows. Example: 5 histories with 5 selected gives true,
        // and 0 with 0 gives false because of the non-empty check.
        return (originData?.size ?: 0) == selectedData.size && !selectedData.isEmpty()
    }

    private var originData: List<History>? = null

    // Groups consecutive histories of the same date under one date header.
    private fun filterData(histories: List<History>?): Collection<MultiItemEntity> {
        val items = arrayListOf<MultiItemEntity>()
        var lastDateBean: DateBean? = null
        if (histories != null) {
            for (history in histories) {
                // Only neighbouring entries are merged. Example: dates A, A, B, A give three
                // headers, A with 2 rows, then B with 1, then A with 1.
                if (lastDateBean == null || lastDateBean.date != history.date) {
                    if (lastDateBean != null) {
                        items.add(lastDateBean)
                    }
                    lastDateBean = DateBean(history.date)
                }
                lastDateBean.addSubItem(HistoryBean(history))
            }
            // Adds the group still open after the loop. Without this step the last date would be
            // lost.
            if (lastDateBean != null) {
                items.add(lastDateBean)
            }
        }
        return items
    }

    override fun getLoadingContentLayoutId(): Int {
        return R.layout.history_fragment
    }

    override fun requestNextAdapterData() {}


    inner class HistoryAdapter(data: List<MultiItemEntity>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        init {
            addItemType(Level_1, R.layout.item_question_level2)
            addItemType(Level_2, R.layout.item_web_history)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            when (helper.itemViewType) {
                Level_1 -> bindDate(helper, item as DateBean)
                Level_2 -> bindHistory(helper, item as HistoryBean)
            }
        }

        private fun bindHistory(viewHolder: BaseViewHolder, item: HistoryBean) {
            val history = item.data
            viewHolder.setGone(R.id.cb_check, editing)
            // The listener is attached before setChecked. On a recycled view, setChecked then
            // fires this item's own listener with the state selectedData already holds, so it
            // changes nothing. If the order were reversed, the listener left from the row's
            // previous item would fire instead.
            viewHolder.setOnCheckedChangeListener(R.id.cb_check) { _, isChecked ->
                if (isChecked) {
                    if (!selectedData.contains(item)) {
                        selectedData.add(item)
                    }
                } else {
                    selectedData.remove(item)
                }
                mTvSelectAll.setSelected(isSelectAll())
            }
            viewHolder.setChecked(
                R.id.cb_check,
                selectedData.contains(item)
            )
            viewHolder.setText(R.id.tv_content, history.title)
            viewHolder.getView<SimpleDraweeView>(R.id.iv_icon).setImageURI(history.icon)
            viewHolder.getView<View>(R.id.ll_history_item).setOnClickListener {
                if (editing) {
                    // Toggling fires the checkbox listener above, so tapping the row updates the
                    // selection just as tapping the box does.
                    viewHolder.getView<CheckBox>(R.id.cb_check).toggle()
                } else {
                    // Outside edit mode, tapping posts the page's URL as a "WEB_ADD_WINDOW" event
                    // and closes the hosting activity.
                    EventMessagePoster.post("WEB_ADD_WINDOW", history.url)
                    activity?.finish()
                }
            }
        }

        private fun bindDate(viewHolder: BaseViewHolder, bean: DateBean) {
            val iconRes: Int =
                if (bean.isExpanded) {
                    R.drawable.icon_arrow_up
                } else {
                    R.drawable.icon_arrow_down
                }
            viewHolder.setText(
                R.id.tv_task_title,
                if (bean.date == DateUtils.getTodayYYMMDD()) "今天" else bean.date
            )
            viewHolder.setImageResource(R.id.iv_arrow, iconRes)
            viewHolder.itemView.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, because
                // expanding or collapsing other groups shifts the positions.
                val position = viewHolder.adapterPosition
                if (bean.isExpanded) {
                    collapse(position)
                } else {
                    expand(position)
                }
            }
        }
    }
}
