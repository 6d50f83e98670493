/*
 * Registers with the lifecycle in init, wires the views in onLoad, adds the scroll listener on
 * resume and removes it on pause. onLoad must run before onResume or onPause, because
 * onScrollListener is lateinit and is only assigned there. Every user intent goes to the injected
 * NotificationsActions: a filter choice through setFilter, clear-all through refresh, unseen
 * visible rows through openNotification, and markAllRead on pause. Rows are read through the
 * RecyclerView's bound ViewHolders, so only rows that currently have a holder can be marked.
 */
package com.galmerex.feature.home.fragment.notifications.list.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.notifications.list.model.NotificationItemViewModel
import com.galmerex.notifications.list.view.NotificationItemViewHolder
import com.galmerex.notifications.filter.NotificationsViewModelBase.NotificationsActions
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

/**
 * Wires the notifications list screen to NotificationsActions: filter popup, clear-all button,
 * marking visible items as shown while scrolling, and marking the seen ones read on pause.
 */
class NotificationsListReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val events: NotificationsActions,
        private val activity: AppCompatActivity
) : ContentPresenter, BindingView by ViewHolder(), OnResumeObserver, OnPauseObserver {

    init {
        // Registered during construction, before any view exists, so lifecycle events reach this
        // object from the start.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Kept as a field so that the instance onPause removes is the one onResume added;
     * removeOnScrollListener matches by instance.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    private fun initFilterListener() {
        getView()?.findViewById<AppCompatTextView>(ViewIds.filterTV)?.let { view ->
            view.setOnClickListener {
                // Each click builds a new popup anchored to the filter label.
                val popup = PopupMenu(activity, view)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.popup_menu, popup.menu)
                popup.setOnMenuItemClickListener {
                    // NotificationFilterMapper turns the chosen menu item into a filter; returning
                    // true reports the click as handled.
                    events.setFilter(NotificationFilterMapper.toNotificationFilter(it))
                    true
                }
                popup.show()
            }
        }
    }

    private fun initClearAllButton() {
        getView()?.findViewById<ProgressButton>(ViewIds.clearAllBtn)?.let { view ->
            view.setOnClickListener {
                // The button's only action is refresh; the decorator shows its progress by
                // observing isUpdating.
                events.refresh()
            }
        }
    }

    private fun markVisibleNotificationsShown(layoutManager: LinearLayoutManager) {
        // Only completely visible rows count. With rows 2 to 5 fully on screen and rows 1 and 6
        // cut off, i runs over 2, 3, 4 and 5, so edge rows are marked only once they scroll fully
        // into view.
        val from = layoutManager.findFirstCompletelyVisibleItemPosition()
        val to = layoutManager.findLastCompletelyVisibleItemPosition()

        for (i in from..to) {
            // A position with no bound holder gives null, and the is check below skips it along
            // with holders of other types.
            val holder = getView()!!
                    .findViewById<RecyclerView>(ViewIds.listRV)
                    .findViewHolderForAdapterPosition(i)

            if (holder is NotificationItemViewHolder) {
                val notification = holder.item?.notification

                // Skips rows whose notification is already shown or whose item is missing.
                if (notification != null && !notification.shown) {
                    events.openNotification(notification)
                }
            }
        }
    }

    private fun createScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll step and rechecks the whole visible range each time.
                markVisibleNotificationsShown(layoutManager)
            }
        }
    }

    private fun initScrollTracking() {
        // The cast relies on the LinearLayoutManager set in the decorator's bindRecyclerView; any
        // other manager, or none, makes this throw.
        onScrollListener = getView()!!
                .findViewById<RecyclerView>(ViewIds.listRV)
                .layoutManager
                .let { it as LinearLayoutManager }
                .run {
                    createScrollListener(this)
                }
    }

    private fun addScrollListener() {
        getView()!!
                .findViewById<RecyclerView>(ViewIds.listRV)
                .addOnScrollListener(onScrollListener)
    }

    override fun onLoad() {
        // initScrollTracking comes first so that the lateinit listener exists before onResume adds
        // it.
        initScrollTracking()
        initClearAllButton()
        initFilterListener()
    }

    override fun onPause() {
        // Removing the listener stops rows from being marked while paused; onResume adds the same
        // instance back, so it is never registered twice.
        getView()!!
                .findViewById<RecyclerView>(ViewIds.listRV)
                .removeOnScrollListener(onScrollListener)

        // Leaving the screen marks read the notifications seen on it (the clear-all button marks
        // the rest).
        events.markAllRead()
    }

    override fun onResume() {
        // Re-adds the listener created in onLoad, which pairs each resume with the removal done in
        // onPause.
        addScrollListener()

        // Marks rows already on screen when the screen is shown (a tab's rows load while it is
        // hidden), since onScrolled only fires after the list moves or is laid out anew.
        getView()!!
                .findViewById<RecyclerView>(ViewIds.listRV)
                .layoutManager
                .let { it as LinearLayoutManager }
                .also { markVisibleNotificationsShown(it) }
    }
}
