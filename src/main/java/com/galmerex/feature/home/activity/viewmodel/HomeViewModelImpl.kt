/*
 * Holds the home screen's selected tab and notification icon as LiveData and reports tab changes
 * to analytics. The initial tab must be set before accessor.page is first read, because page is
 * built lazily from it; once page exists, later calls to setInitialPage no longer change it.
 * Selecting through the selector logs a ScreenViewEvent, while navigateTo on events changes the
 * page without logging.
 */
package com.galmerex.feature.home.activity.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.LiveValue
import com.galmerex.R
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.ScreenViewEvent
import com.galmerex.navigation.mapping.mapToScreen
import com.galmerex.helpers.NumberFormats
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.ui.view.model.BottomTab

class HomeViewModelImpl(
    private val repository: NotificationRepository,
    private val analytics: AnalyticsTracker
) : HomeViewModel() {

    override val selector: PageSelectorImpl = PageSelectorImpl()
    override val accessor: PageAccessorImpl = PageAccessorImpl()

    override val events: NavigationEventsImpl = NavigationEventsImpl()

    /**
     * Stays unset until setInitialPage runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initialPage: BottomTab

    override fun setInitialPage(page: BottomTab) {
        this.initialPage = page
    }

    fun getInitialPage() = initialPage

    inner class PageSelectorImpl : PageSelector {
        override fun select(page: BottomTab) {
            // This runs before the new value is stored, so notifyPageChanged still sees the old
            // page as the origin of the event.
            notifyPageChanged(page)
            accessor.page.value = page
        }

        private fun notifyPageChanged(
            navigationItem: BottomTab
        ) {
            val currentPage = accessor.page.value
            // Selecting the page that is already shown logs nothing, but the value is still set
            // again.
            if (currentPage != navigationItem) {
                // A null current page is reported with the fixed placeholder title.
                val currentPageTitle = currentPage?.mapToScreen()?.title ?: "Undefined location"
                val selectedPageTitle = navigationItem.mapToScreen().title

                analytics.track(ScreenViewEvent(currentPageTitle, selectedPageTitle))
            }
        }
    }

    inner class PageAccessorImpl : PageAccessor {

        override val page: LiveValue<BottomTab> by lazy { LiveValue(getInitialPage()) }

        private val badgeCount: LiveData<Int?> by lazy { repository.getUnshownCount() }

        override val icon: LiveData<Int?> by lazy {
            badgeCount.combine2(
                liveData = page,
                transform = { count, tab ->
                    when {
                        HomeTabsKt.hasNotificationBadge(tab, count) -> R.drawable.ic_notifications_selected_unread
                        HomeTabsKt.isNotificationsPage(tab) -> R.drawable.ic_notifications_selected
                        NumberFormats.isPositive(count) -> R.drawable.ic_notifications_unread
                        else -> R.drawable.ic_notifications
                    }
                }
            )
        }
    }

    inner class NavigationEventsImpl : NavigationEvents {
        override fun navigateTo(page: BottomTab) {
            accessor.page.value = page
        }
    }
}
