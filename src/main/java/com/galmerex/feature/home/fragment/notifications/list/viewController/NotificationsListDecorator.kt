package com.galmerex.feature.home.fragment.notifications.list.viewController

import app.ui.binding.keepActive
import app.ui.adapter.BindableAdapter
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.list.ListViewBinder
import com.galmerex.notifications.list.model.NotificationItemViewModel
import com.galmerex.notifications.list.view.NotificationItemViewHolder
import com.galmerex.notifications.filter.NotificationsListViewModel
import com.galmerex.ui.view.ProgressButton
import com.galmerex.utils.decoration.DividerDecoration
import com.galmerex.utils.extensions.setVisibilityFromFlagOrElse
import javax.inject.Inject

/**
 * Sets up the RecyclerView and keeps the filter label and the clear-all button in step with
 * NotificationsListViewModel.
 */
class NotificationsListDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val listAccessor: NotificationsListViewModel,
        private val context: Context,
        bindableAdapter: BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder>
) : ListViewBinder<NotificationItemViewModel>(lifecycleOwner, listAccessor, bindableAdapter) {

    override fun _bindRecyclerView(rv: RecyclerView?) {
        val divider = DividerDecoration(context, R.drawable.horizontal_divider_dark)
        val layoutManager = LinearLayoutManager(context)

        // rv may be null, in which case neither the divider nor the layout manager is set.
        rv?.addItemDecoration(divider)
        // NotificationsListReactor casts this layout manager to LinearLayoutManager, so replacing
        // it with another type would break scroll tracking.
        rv?.layoutManager = layoutManager
    }

    override fun _refresh() {
        super._refresh()

        listAccessor.isLoading2.observe(lifecycleOwner) {
            // A null loading value counts as not loading.
            rootView?.findViewById<ProgressButton>(ViewIds.clearAllBtn)?.setInProgress(it == true)
        }

        keepActive(listAccessor.refreshEvent, lifecycleOwner)

        listAccessor.filter.observe(lifecycleOwner) {
            it?.let {
                val title = context.getString(it.nameResId)
                rootView!!
                        .findViewById<AppCompatTextView>(ViewIds.filterTV)
                        .let { it.text = context.getString(R.string.label_notifications_show, title) }
            }
        }
        listAccessor.isEmpty2.observe(lifecycleOwner) { flag ->
            rootView
                    ?.findViewById<ProgressButton>(ViewIds.clearAllBtn)
                    ?.let {
                        // Both branches pass View.INVISIBLE, so the button keeps its layout space
                        // whatever the flag says.
                        it.setVisibilityFromFlagOrElse(flag, View.INVISIBLE, View.INVISIBLE)
                    }
        }
    }

    override fun _getExtraViews(): List<View> = listViews

    /**
     * Lazy so rootView is only read once the view exists; the found list is cached after that
     * first read.
     */
    private val listViews by lazy { listOf<RecyclerView>(rootView!!.findViewById(ViewIds.listRV)) }

    private fun styleClearButton() {
        rootView?.findViewById<ProgressButton>(ViewIds.clearAllBtn)?.let {
            it.setButtonBackground(R.color.turquoise_dark)
            it.setTextColor(R.color.white)
            it.setTextSize(R.dimen.text_size_12)
        }
    }

    override fun _onStart() {
        super._onStart()
        // Runs after the base start so rootView is available when styling the button.
        styleClearButton()
    }
}
