/*
 * Sets up the notifications RecyclerView and keeps the header controls in step with the shared
 * list state. The base ListViewBinder gets the lifecycle owner, state and adapter;
 * bindRecyclerView adds a vertical divider and a linear layout. refresh observes the state's
 * updating, filter and unread LiveData and updates the clear-all button and the filter label.
 * onStart styles the same button once the base start has run.
 */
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
import com.galmerex.notifications.filter.NotificationsViewModelBase
import com.galmerex.ui.view.ProgressButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class NotificationsListDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val listAccessor: NotificationsViewModelBase.NotificationsListState,
        private val context: Context,
        bindableAdapter: BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder>
) : ListViewBinder<NotificationItemViewModel>(lifecycleOwner, listAccessor, bindableAdapter) {

    override fun bindRecyclerView(rv: RecyclerView?) {
        // If the drawable cannot be loaded, getDrawable returns null and the decoration keeps
        // DividerItemDecoration's own default drawable.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context, R.drawable.horizontal_divider_dark)?.let { divider.setDrawable(it) }
        val layoutManager = LinearLayoutManager(context)

        rv?.addItemDecoration(divider)
        // The manager must stay a LinearLayoutManager because NotificationsListReactor casts this
        // list's layoutManager to one to find the visible rows.
        rv?.layoutManager = layoutManager
    }

    override fun refresh() {
        super.refresh()

        // A null value counts as not updating, since only true turns the progress on; the
        // reactor's clear-all click starts that update through refresh.
        listAccessor.isUpdating().observe(lifecycleOwner) {
            view?.findViewById<ProgressButton>(ViewIds.clearAllBtn)?.setInProgress(it == true)
        }

        keepActive(listAccessor.getRefreshEvent(), lifecycleOwner)

        listAccessor.filter.observe(lifecycleOwner) {
            // A null filter leaves the label as it is; otherwise the filter's titleRes string is
            // put into label_notifications_show.
            it?.let {
                val title = context.getString(it.titleRes)
                view!!
                        .findViewById<AppCompatTextView>(ViewIds.filterTV)
                        .let { it.text = context.getString(R.string.label_notifications_show, title) }
            }
        }
        listAccessor.hasUnread().observe(lifecycleOwner) { flag ->
            view
                    ?.findViewById<ProgressButton>(ViewIds.clearAllBtn)
                    ?.let {
                        it.setVisibility(flag, View.INVISIBLE, View.INVISIBLE)
                    }
        }
    }

    /**
     * Reading this before the view exists throws, because the lazy list dereferences view with !!
     * on its first access.
     */
    override val extraViews: List<View> get() = listViews

    /**
     * Lazy so view is only read once the view exists; the found list is cached after that
     * first read.
     */
    private val listViews by lazy { listOf<RecyclerView>(view!!.findViewById(ViewIds.listRV)) }

    /**
     * Colours and size are passed as resource ids; if the button is not in the view, nothing is
     * styled.
     */
    private fun styleClearButton() {
        view?.findViewById<ProgressButton>(ViewIds.clearAllBtn)?.let {
            it.setButtonBackground(R.color.turquoise_dark)
            it.setTextColor(R.color.white)
            it.setTextSize(R.dimen.text_size_12)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after the base start so view is available when styling the button.
        styleClearButton()
    }
}
