/*
 * Defines the home screen's view model contract, split into three facets that the DI module hands
 * out separately: observable state, user actions and one-shot events. Views observe the state and
 * event streams while the UI calls the actions; in the implementation, actions write loading2 and
 * clear events. The API call factory is exposed here so it can be added to injected sets.
 */
package com.galmerex.feature.home.activity.viewmodel2

import androidx.lifecycle.LiveData
import app.livedata.single.EventLiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.data.model.userData.profile.User
import java.math.BigDecimal

abstract class HomeViewModel : ScreenViewModel() {
    /**
     * Read by HomeViewModelProviders, which adds it to both the AddressModel and ActionDetails
     * sets.
     */
    abstract val postingCallbackFactory: ApiCallFactory
    /* state */
    abstract val state: HomeState
    /* actions */
    abstract val actions: HomeActions
    /* events */
    abstract val events: HomeEvents

    /* actions */
    interface HomeActions {
        fun handleProfileClick()
        fun handleWalletClick()
        fun handleSettingsClick()
        fun handleBackPress()
        fun handleHelpClick()
        fun handleLogoutClick()
        fun handleNotificationsClick()
        fun handleSupportClick()
        fun handleTabChange()
        fun handleMenuOpen()
        fun handleFabClick()

    }

    /* state */
    interface HomeState : ProgressState {
        val user: LiveData<User?>
        val updateRequired: LiveData<Boolean>
        val loading2: LiveData<Boolean>
        val balance: LiveData<BigDecimal>

    }

    /* events */
    interface HomeEvents {
        /**
         * Not an event stream; the implementation runs the logout action when this is called.
         */
        fun refreshData()
        fun onNotificationsClicked(): EventLiveData<Unit>
        fun onHelpClicked(): EventLiveData<Unit>
        fun onSettingsClicked(): EventLiveData<Unit>
        fun onWalletClicked(): EventLiveData<Unit>
        fun onRefreshed(): EventLiveData<Unit>
        fun onLogoutClicked(): EventLiveData<Unit>
        fun onProfileClicked(): EventLiveData<Unit>
        fun onBackPressed(): EventLiveData<Unit>
        fun onFabClicked(): EventLiveData<Unit>
        fun onTabChanged(): EventLiveData<Unit>
        fun onMenuOpened(): EventLiveData<Unit>
        fun onPageShown(): EventLiveData<Unit>
    }
}
