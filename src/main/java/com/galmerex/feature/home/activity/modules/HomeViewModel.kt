/*
 * Declares the home screen's view model contract, split into four facets: actions the view
 * triggers, observable state, navigation dismissal and one-shot sheet events. HomeViewModelModule
 * provides each facet as its own binding, so a consumer can depend on one facet without the whole
 * view model.
 */
package com.galmerex.feature.home.activity.modules

import androidx.lifecycle.LiveData
import app.livedata.single.EventLiveData as LiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import java.math.BigDecimal

abstract class HomeViewModel : ScreenViewModel() {

    abstract val actions: HomeActions
    abstract val state: HomeState

    abstract val navigation: HomeNavigation

    abstract val emitters: HomeEmitters

    interface HomeState {

        val balance: LiveData<BigDecimal>
        val loadingFlag: LiveData<Boolean>

        /**
         * Nullable because the payment-method check it reflects can finish without a definite
         * answer.
         */
        val pendingFlag: LiveData<Boolean?>

        val switchState: LiveData<Boolean>

        val dialogVisible: LiveData<Boolean>

        val walletEnabled: LiveData<Boolean>

        val confirmed: LiveData<Boolean>
        val errorState: LiveData<Boolean>

    }

    interface HomeNavigation : Dismissable

    interface HomeActions : ResumeListener {

        fun refresh()

        fun onMenuClicked()

        fun onClose()

        fun selectTab(index: Int)

        fun markPanelOpened()

        fun markPanelClosed()

        fun togglePanel()

        fun onBackPressed(): Boolean
    }

    interface HomeEmitters {

        /**
         * These events carry no payload, so observers react to the emission itself.
         */
        val walletSheet: LiveEvent<Unit?>
        val homeSheet: LiveEvent<Unit?>

        val settingsSheet: LiveEvent<Unit?>

        val profileSheet: LiveEvent<Unit?>
    }

}
