/*
 * Implements the home view model around two plain flags in the actions object, one for the wallet
 * slider and one for the panel, which are mirrored into MutableLiveData state. Opening the slider
 * logs a screen view and sets errorState and confirmed to true and walletEnabled to false, and
 * closing it reverses those three values. Refresh passes the current pendingFlag to handleResult,
 * whose null branch posts to switchState2. pendingFlag switches on that event, runs the repository
 * check under awaitValue and emits the result.
 */
package com.galmerex.feature.home.activity.modules

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.livedata.ext.switchMap
import app.livedata.single.EventLiveData
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.ScreenViewEvent
import com.galmerex.helpers.awaitValue
import com.galmerex.navigation.Screen
import com.galmerex.navigation.mapping.mapToScreen
import com.galmerex.ui.view.model.BottomTab
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class HomeViewModelImpl(

    private val repository: BalanceSource,
    private val analyticsController: AnalyticsTracker

) : HomeViewModel() {

    override val actions = HomeActionsImpl()
    override val state = HomeStateImpl()
    override val emitters = HomeEmittersImpl()
    override val navigation = HomeNavigationImpl()

    /**
     * Defaults to MATCHES until selectTab runs, and it is only read as the source screen of the
     * analytics event.
     */
    private var selectedTab = BottomTab.MATCHES


    inner class HomeActionsImpl : HomeActions{

        private fun openWalletSlider() {
            sliderOpen = true;
            analyticsController.track(ScreenViewEvent(
                sourceScreen = selectedTab.mapToScreen().title,
                destinationScreen = Screen.WalletTopSlider.title))
            state.errorState.value= true
            state.walletEnabled.value = false
            state.confirmed.value = true;
            emitters.settingsSheet.clear();
        }

        private fun closePanel(){
            state.switchState.value = false;
            panelOpen = false;
        }

        private fun openPanel(){
            state.switchState.value = true;
            panelOpen = true;
        }

        /**
         * This is public because HomeNavigationImpl.dismiss calls it. It resets the slider state
         * whether or not the slider was open.
         */
        fun closeSlider() {
            sliderOpen = false;
            state.errorState.value= false
            state.walletEnabled.value = true
            state.confirmed.value = false;
            emitters.profileSheet.clear();
        }

        /**
         * These are plain fields, not LiveData, so the view sees them only through switchState and
         * the slider-related state values.
         */
        private var sliderOpen = false
        private var panelOpen = false

        /**
         * A null value starts a new check by posting to switchState2, which pendingFlag switches
         * on. True and false each clear a different sheet event.
         */
        fun handleResult(it: Boolean?) {
           if (it == null)  {state.switchState2.postValue(true) }
           else { if (it) emitters.walletSheet.clear() else emitters.homeSheet.clear()}
        }

        /**
         * Updates only the flag and leaves switchState unchanged, and markPanelClosed does the
         * same for closing.
         */
        override fun markPanelOpened() {
            panelOpen = true;
        }
        override fun togglePanel() {
            if (panelOpen) {
                closePanel();
            } else {
                openPanel()
                // Opening the panel always closes the slider as well, while closing the panel
                // leaves the slider as it is.
                closeSlider();
            }
        }
        override fun onMenuClicked() {
            if (!sliderOpen) {
                openWalletSlider();
            } else {
                closeSlider();
            }
        }
        override fun onClose() { closeSlider() }

        override fun markPanelClosed() { panelOpen = false}

        override fun selectTab(index : Int) {
            // The index follows BottomTab's declaration order, and an index outside that range
            // throws ArrayIndexOutOfBoundsException.
            selectedTab = BottomTab.values()[index];

        }
        /** Returns value indicating whether back has been consumed*/
        override fun onBackPressed(): Boolean = when {

            // The panel is checked first, so when both are open one back press closes only the
            // panel.
            panelOpen -> {closePanel(); true}
            sliderOpen -> {closeSlider(); true}
            else -> false
        }

        override fun refresh() {
            // let runs even on null, so a missing value reaches handleResult's null branch and
            // starts a check before the slider closes.
            this@HomeViewModelImpl.state.pendingFlag.value.let(this::handleResult)
            closeSlider();
        }

        override fun onResume() { state.switchState2.clear() }
    }
    inner class HomeStateImpl : HomeState {

        override val balance = repository.balance

        val switchState2 = EventLiveData<Boolean?>()

        override val switchState = MutableLiveData<Boolean>()
        override val dialogVisible = MutableLiveData<Boolean>()
        override val walletEnabled = MutableLiveData<Boolean>()
        override val confirmed = MutableLiveData<Boolean>()
        override val errorState = MutableLiveData<Boolean>()

        /**
         * lazy defers the repository call until first access and returns the same LiveData after
         * that.
         */
        override val loadingFlag by lazy { repository.loggedIn }

        /**
         * Each switchState2 event starts a fresh check. For example, posting true runs
         * observeFlag(true), which also calls handleResult when the check returns a non-null
         * value.
         */
        override val pendingFlag by lazy { switchState2.switchMap{ observeFlag(it)} }

        private fun observeFlag(flag: Boolean?) = liveData {
            // dialogVisible is the progress flag: true while the payment methods check runs.
            val result = awaitValue(dialogVisible)  { suspendCoroutineUninterceptedOrReturn<Boolean?> { repository.checkLoggedIn(it) } }
            // Only a true flag with a definite result feeds back into handleResult. A null result
            // is emitted but never handled here, so this path never posts another check.
            if (flag == true && result != null) {
                actions.handleResult(result)
            }

            emit(result)
        }
    }

    inner class HomeEmittersImpl : HomeEmitters {
        override val homeSheet = EventLiveData<Unit?>();
        override val profileSheet = EventLiveData<Unit?>();
        override val walletSheet = EventLiveData<Unit?>();
        override val settingsSheet = EventLiveData<Unit?>();

    }

    inner class HomeNavigationImpl : HomeNavigation {

        /**
         * Dismissal from outside closes only the slider and leaves the panel as it is.
         */
        override fun dismiss() { actions.closeSlider() }
    }
}
