/*
 * Implements the home view model by wiring UserSummary, logout, analytics and the update checker
 * into three inner holders. StateHolder derives the update flag, balance and user from the
 * repository. ActionHandler turns UI calls into loading2 writes and event clears, and for logout
 * it also launches a coroutine on the main scope. EventHolder returns a fixed EventLiveData for
 * each event. Because the holders are inner classes, they share the outer scope, repository and
 * event fields, and the accessors always return the same three instances.
 */
package com.galmerex.feature.home.activity.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.account.LogoutRepository
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.data.model.userData.profile.User
import com.galmerex.version.check.UpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModelImpl(
        private val repository: UserSummary,
        private val logoutRepository: LogoutRepository,
        override val postingCallbackFactory: ApiCallFactory,
        private val analyticsController: AnalyticsTracker,
        private val appUpdateController: UpdateChecker) : HomeViewModel() {

    /**
     * Runs on the main dispatcher, so launched work is posted to the main thread rather than
     * started inline.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Built before the event fields further down; that order holds because EventHolder only reads
     * those fields inside its methods, which cannot run until construction ends.
     */
    private val actionHandler = ActionHandler()
    private val stateHolder = StateHolder()
    private val eventHolder = EventHolder()

    /* accessors */
    override val state: StateHolder get() = stateHolder
    override val actions: ActionHandler get() = actionHandler
    override val events: EventHolder get() = eventHolder
    /* impl */
    inner class StateHolder : ProgressState by ProgressStateImpl(), HomeViewModel.HomeState {

        /**
         * Lazy, so the version mapping is only set up on first read; each emitted version string
         * becomes true when UpdateChecker reports it below the minimum.
         */
        override val updateRequired: LiveData<Boolean> by lazy {
            repository.displayName.map {
                appUpdateController.isBelowMinVersion(it)
            }
        }
        /**
         * Starts with no value; the handlers below only ever set it to false.
         */
        override val loading2 = MutableLiveData<Boolean>()

        /**
         * Read once when StateHolder is built, so the balance stream is tied to whichever user the
         * repository sees at that moment.
         */
        override val balance = repository.balance

        /**
         * Reads the user once on first access and wraps it; later session changes do not re-run
         * this block.
         */
        private val userLazy = lazy {
            val user = repository.user
            LiveValue(user)
        }
        override val user: LiveData<User?> get() = userLazy.value

    }

    inner class EventHolder : HomeViewModel.HomeEvents {

        override fun onPageShown(): EventLiveData<Unit> = pageShownEvent
        override fun onRefreshed(): EventLiveData<Unit> = refreshedEvent
        override fun onWalletClicked(): EventLiveData<Unit> = walletEvent
        override fun onTabChanged(): EventLiveData<Unit> = tabEvent
        override fun onLogoutClicked(): EventLiveData<Unit> = logoutEvent
        override fun onSettingsClicked(): EventLiveData<Unit> = settingsEvent
        override fun onMenuOpened(): EventLiveData<Unit> = menuOpenedEvent
        override fun onProfileClicked(): EventLiveData<Unit> = profileEvent
        override fun onFabClicked(): EventLiveData<Unit> = fabEvent
        override fun onBackPressed(): EventLiveData<Unit> = backEvent
        override fun onNotificationsClicked(): EventLiveData<Unit> = notificationsEvent
        override fun onHelpClicked(): EventLiveData<Unit> = helpEvent

        override fun refreshData() {
            actions.logout()
        }
    }

    inner class ActionHandler : HomeViewModel.HomeActions {

        /**
         * The logout coroutine is only dispatched here, so the analytics reset and the event clear
         * below run before it starts.
         */
        fun logout() {
            scope.launch {
                logoutRepository.logout(true)
            }
            analyticsController.clearUser()
            events.onNotificationsClicked().clear()
        }

       /**
        * Uses setValue, which LiveData allows only on the main thread, so the handlers that call
        * this must run on it.
        */
       private fun hideLoading() {
            state.loading2.value = false
        }

        override fun handleProfileClick() {
            hideLoading()
            events.onProfileClicked().clear()
        }

        override fun handleWalletClick() {
            hideLoading()
            events.onLogoutClicked().clear()
        }

        override fun handleSettingsClick() {
            hideLoading()
            events.onRefreshed().clear()
        }

        /**
         * One of two handlers, with handleNotificationsClick, that leave loading2 unchanged.
         */
        override fun handleBackPress() {
            events.onBackPressed().clear()
        }

        override fun handleHelpClick() {
            hideLoading()
            events.onSettingsClicked().clear()
        }

        override fun handleLogoutClick() {
            hideLoading()
            events.onFabClicked().clear()
        }

        override fun handleNotificationsClick() {
            events.onHelpClicked().clear()
        }

        override fun handleSupportClick() {
            hideLoading()
            events.onWalletClicked().clear()
        }

        override fun handleTabChange() {
            hideLoading()
            events.onTabChanged().clear()
        }

        override fun handleMenuOpen() {
            hideLoading()
            events.onMenuOpened().clear()
        }

        override fun handleFabClick() {
            hideLoading()
            events.onPageShown().clear()
        }
    }

    /**
     * Each field is the single instance its EventHolder accessor returns, so observers and clear()
     * calls act on the same object.
     */
    private val pageShownEvent = EventLiveData<Unit>()
    private val refreshedEvent = EventLiveData<Unit>()

    private val walletEvent = EventLiveData<Unit>()
    private val tabEvent = EventLiveData<Unit>()
    private val logoutEvent = EventLiveData<Unit>()
    private val settingsEvent = EventLiveData<Unit>()
    private val menuOpenedEvent = EventLiveData<Unit>()
    private val profileEvent = EventLiveData<Unit>()
    private val fabEvent = EventLiveData<Unit>()
    private val backEvent = EventLiveData<Unit>()
    private val notificationsEvent = EventLiveData<Unit>()
    private val helpEvent = EventLiveData<Unit>()
    private val viewCreatedEvent = EventLiveData<Unit>()

}
