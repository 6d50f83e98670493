/*
 * Maps one-shot LiveData events from LoginEvents to navigation or a dialog. onRefresh subscribes
 * one observer per event, bound to the lifecycle owner, and clear removes the same observer
 * instances. Home, login and fingerprint targets are started with the back stack cleared. A
 * lockout event instead shows a dialog whose close button calls back into the flow.
 */
package com.galmerex.feature.authentication.pin.fragment.content.viewcontroller

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.authentication.pin.di.binding.LoginViewModel
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import com.galmerex.extensions.startActivityAndClearStack
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.helpers.DefaultTabHolder
import javax.inject.Inject

class PinRouter @Inject constructor(
	private val lifecycleOwner: LifecycleOwner,
	private val flow: LoginViewModel.LoginEvents,
	private val activity: AppCompatActivity
) : SimplePresenter
{
	private var dialog: InfoDialog? = null

	override fun onRefresh()
	{
		// The observers are properties created at construction, so the instances passed here match
		// those removed in clear.
		flow.authSucceededEvent.observe(lifecycleOwner, homeObserver)
		flow.continueEvent.observe(lifecycleOwner, loginObserver)
		flow.lockedOutEvent.observe(lifecycleOwner, tooManyAttemptsObserver)
		flow.forgotPinEvent.observe(lifecycleOwner, fingerprintObserver)
	}

	override fun clear()
	{
		// The base clear runs first, and only then are the four subscriptions dropped.
		super.clear()

		flow.authSucceededEvent.removeObserver(homeObserver)
		flow.continueEvent.removeObserver(loginObserver)
		flow.lockedOutEvent.removeObserver(tooManyAttemptsObserver)
		flow.forgotPinEvent.removeObserver(fingerprintObserver)
	}

	private fun showTooManyAttemptsDialog()
	{
		val infoDialog = InfoDialog.create {
			descriptionRes = R.string.desc_dialog_a_pin_too_many_attempts
			positiveButtonTextRes = R.string.button_close
			// The callback dismisses the dialog held in the field and then asks the flow to close.
			positiveButtonCallback = {
				dialog?.dismiss()
				flow.onCloseRequested()
			}
		}
		// The reference is kept so the positive button can dismiss this dialog later.
		dialog = infoDialog
		infoDialog.show(activity, InfoDialog.TAG)
	}

	private val homeObserver = Observer<Unit> {
		// The home screen opens on whatever default tab DefaultTabHolder holds at the moment the
		// event fires.
		val intent = HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab)
		activity.startActivityAndClearStack(intent)
	}

	private val loginObserver = Observer<Unit> {
		activity.startActivityAndClearStack(Intent(activity, LoginActivity::class.java))
	}

	private val tooManyAttemptsObserver = Observer<Unit> { showTooManyAttemptsDialog() }

	private val fingerprintObserver = Observer<Unit> {
		activity.startActivityAndClearStack(Intent(activity, FingerprintActivity::class.java))
	}
}
