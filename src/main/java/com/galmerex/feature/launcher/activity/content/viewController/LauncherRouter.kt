/*
 * Turns launcher navigation events into screen launches. onRefresh attaches one observer to each
 * event stream that flow exposes, with lifecycleOwner as the owner, and clear detaches those same
 * observers. Each observer calls a launch method that builds one or more intents and starts them
 * from activity. Most of these launches replace the current task. Status events are handed to
 * statusFlow rather than turned into intents here. The observers are held in lazy fields, so the
 * instances attached in onRefresh are the same ones clear removes.
 */
package com.galmerex.feature.launcher.activity.content.viewController

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.startup.status.AppStatus
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.authorization.register.activity.RegisterActivity
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.feature.launcher.activity.factory.LauncherViewModel
import com.galmerex.feature.limits.deposit.activity.DepositLimitsActivity
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.helpers.DefaultTabHolder
import com.galmerex.markets.MarketsTab
import com.galmerex.app.service.factory.StatusNavigator
import com.galmerex.ui.view.model.BottomTab
import com.galmerex.extensions.startActivityAndClearStack
import com.galmerex.extensions.withClearStack
import javax.inject.Inject

class LauncherRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: LauncherViewModel.LauncherEvents,
    private val activity: AppCompatActivity,
    private val statusFlow: StatusNavigator
) : SimplePresenter {

    /**
     * Opens home on the tab from DefaultTabHolder and clears the back stack. onRefresh attaches it
     * to navigateToLogin.
     */
    private val homeObserver by lazy {
        Observer<Unit> {
            HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab)
                .also { activity.startActivityAndClearStack(it) }
        }
    }

    /**
     * Opens login as the only screen on the stack. onRefresh attaches it to navigateToMain.
     */
    private val loginObserver by lazy {
        Observer<Unit> {
            Intent(activity, LoginActivity::class.java)
                .also { activity.startActivityAndClearStack(it) }
        }
    }

    /**
     * Which stream each observer listens to is decided by the pairs in onRefresh and clear, not by
     * the observer's name. This one is attached to navigateToUpdate.
     */
    private val errorObserver by lazy {
        Observer<Unit> {
            launchError()
        }
    }

    private val walletObserver by lazy {
        Observer<Unit> {
            launchWallet()
        }
    }

    private val registerObserver by lazy {
        Observer<Unit> {
            launchRegister()
        }
    }

    private val depositLimitsObserver by lazy {
        Observer<Unit> {
            launchDepositLimits()
        }
    }

    private val pinObserver by lazy {
        Observer<Unit> {
            launchPin()
        }
    }

    private val fingerprintObserver by lazy {
        Observer<Unit> {
            launchFingerprint()
        }
    }

    private val notificationsObserver by lazy {
        Observer<Unit> {
            launchNotifications()
        }
    }

    /**
     * Takes the id emitted by errorMessage and passes it to launchHistory. A null value launches
     * nothing.
     */
    private val historyObserver by lazy {
        Observer<String> {
            launchHistory(it)
        }
    }

    /**
     * This is the only observer whose payload is an AppStatus. The status comes from
     * showUserDialog and goes straight to statusFlow.
     */
    private val statusObserver by lazy {
        Observer<AppStatus> {
            handleStatus(it)
        }
    }

    private fun launchFingerprint() {
        Intent(activity, FingerprintActivity::class.java)
            .also { activity.startActivityAndClearStack(it) }
    }

    /**
     * Opens home on the NOTIFICATIONS tab. The stack is cleared through withClearStack on the
     * intent, followed by a plain startActivity.
     */
    private fun launchNotifications() {
        HomeActivity.createIntent(activity, BottomTab.NOTIFICATIONS)
            .withClearStack()
            .also { activity.startActivity(it) }
    }

    /**
     * Starts two screens at once. At the bottom is home on MY_TEAMS, opened at the History page.
     * On top is order details for matchId, marked as historical. Pressing back from the order
     * therefore lands on the history list.
     */
    private fun launchHistory(matchId: String?) {
        if (matchId != null) {
            listOf(
                HomeActivity.createIntent(
                    context = activity,
                    bottomNavigationItem = BottomTab.MY_TEAMS,
                    initialPortfolioPage = MarketsTab.History
                ),
                OrderDetailsActivity.createIntent(
                    context = activity,
                    orderId = matchId,
                    initialOrderExecutionStatus = OrderDetailsActivity.InitialOrderExecutionStatus.HISTORICAL
                )
            )
                .toTypedArray()
                .also { activity.startActivities(it) }
        }
    }

    private fun launchPin() {
        PinActivity.createIntent(activity, false)
            .also { activity.startActivityAndClearStack(it) }
    }

    /**
     * statusFlow chooses the navigation for the given status, using this activity to start it.
     */
    private fun handleStatus(appStatus: AppStatus) {
        statusFlow.handleStatus(activity, appStatus)
    }

    /**
     * Builds an intent that restarts this launcher in a new, cleared task. That intent is handed
     * to the info screen as its secondary intent, together with the logo, a cache-error title and
     * a try-again button label. The info screen is then started with the stack cleared.
     */
    private fun launchError() {
        Intent(activity, LauncherActivity::class.java).run {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ActivityConfig(
                logoRes = R.drawable.ic_logo,
                titleRes = R.string.error_cache_error,
                buttonTextRes = R.string.button_try_again,
                secondaryIntent = this
            ).run { InfoActivity.newIntent(activity, this, true, true) }
                .also { activity.startActivityAndClearStack(it) }
        }
    }

    /**
     * Assigning flags replaces any flags that createIntent set, leaving only NEW_TASK and
     * CLEAR_TASK. Home becomes the root of a fresh task and the deposit limits screen is started
     * on top of it. Pressing back from deposit limits returns to home.
     */
    private fun launchDepositLimits() {
        HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }.also {
            activity.startActivities(
                listOf(
                    it,
                    Intent(activity, DepositLimitsActivity::class.java)
                ).toTypedArray()
            )
        }
    }

    /**
     * Follows the same pattern as launchDepositLimits. Login becomes the root of a fresh task and
     * registration opens above it at the CREDENTIALS step, so pressing back leads to login.
     */
    private fun launchRegister() {
        Intent(activity, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also {
            activity.startActivities(
                listOf(
                    it,
                    RegisterActivity.createIntent(activity, RegisterStep.CREDENTIALS)
                ).toTypedArray()
            )
        }
    }

    /**
     * Home becomes the root of a fresh task and the wallet opens on top of it, showing the
     * new-funds-added title.
     */
    private fun launchWallet() {
        HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }.also {
            activity.startActivities(
                listOf(
                    it,
                    WalletActivity.createIntent(
                        activity,
                        R.string.title_new_funds_added
                    )
                ).toTypedArray()
            )
        }
    }

    /**
     * Detaches each observer from the same stream onRefresh attached it to. These pairs must match
     * onRefresh exactly. Removing an observer from a different stream would leave the original
     * subscription in place.
     */
    override fun clear() {
        super.clear()
        flow.navigateToLogin().apply { removeObserver(homeObserver) }
        flow.navigateToMain().apply { removeObserver(loginObserver) }
        flow.navigateToUpdate().apply { removeObserver(errorObserver) }
        flow.navigateToFingerprintAuth().apply { removeObserver(walletObserver) }
        flow.navigateToTutorial().apply { removeObserver(registerObserver) }
        flow.navigateToOnboarding().apply { removeObserver(depositLimitsObserver) }
        flow.navigateToPinAuth().apply { removeObserver(pinObserver) }
        flow.closeScreen().apply { removeObserver(fingerprintObserver) }
        flow.showUserDialog().apply { removeObserver(statusObserver) }
        flow.navigateToAgreement().apply { removeObserver(notificationsObserver) }
        flow.errorMessage().apply { removeObserver(historyObserver) }
    }

    /**
     * Attaches all eleven observers, with lifecycleOwner as their owner. The subscriptions last
     * from this call until clear removes them.
     */
    override fun onRefresh() {
        flow.navigateToLogin().apply { observe(lifecycleOwner, homeObserver) }
        flow.navigateToMain().apply { observe(lifecycleOwner, loginObserver) }
        flow.navigateToUpdate().apply { observe(lifecycleOwner, errorObserver) }
        flow.navigateToFingerprintAuth().apply { observe(lifecycleOwner, walletObserver) }
        flow.navigateToTutorial().apply { observe(lifecycleOwner, registerObserver) }
        flow.navigateToOnboarding().apply { observe(lifecycleOwner, depositLimitsObserver) }
        flow.navigateToPinAuth().apply { observe(lifecycleOwner, pinObserver) }
        flow.closeScreen().apply { observe(lifecycleOwner, fingerprintObserver) }
        flow.showUserDialog().apply { observe(lifecycleOwner, statusObserver) }
        flow.navigateToAgreement().apply { observe(lifecycleOwner, notificationsObserver) }
        flow.errorMessage().apply { observe(lifecycleOwner, historyObserver) }
    }
}
