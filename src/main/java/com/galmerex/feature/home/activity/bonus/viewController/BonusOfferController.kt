/*
 * Shows the bonus offer dialog whenever the flow's dialog request stream delivers an event to the
 * observer registered here. Each event builds a new InfoDialog and keeps it in a field, so the
 * button callbacks can dismiss it: start trading routes to the markets tab, the terms button opens
 * a web page, and close only dismisses.
 */
package com.galmerex.feature.home.activity.bonus.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import com.galmerex.extensions.startWebBrowserWithAnalytics
import com.galmerex.feature.home.activity.bonus.BonusOfferVM
import javax.inject.Inject

class BonusOfferController @Inject constructor(
	private val lifecycleOwner: LifecycleOwner,
	private val activity: AppCompatActivity,
	private val flow: BonusOfferVM.Flow
) : SimplePresenter {

	private var dialog: InfoDialog? = null

	override fun onRefresh() {
		flow.dialogRequests.observe(lifecycleOwner, Observer {
			// The field is assigned before show, so the callbacks dismiss the dialog built for
			// this event.
			dialog = InfoDialog.create {

				titleRes = R.string.title_dialog_bonus
				titleColorRes = R.color.title_text
				descriptionRes = R.string.desc_dialog_bonus
				logoDrawableRes = R.drawable.ic_present
				positiveButtonTextRes = R.string.button_start_trading
				// Routes to the markets tab through the flow, then closes the dialog.
				positiveButtonCallback = {
					flow.openMarkets()
					dialog?.dismiss()
				}
				negativeButtonTextRes = R.string.buton_terms_and_condtions
				// Opens the terms page in a browser with analytics, then closes the dialog.
				negativeButtonCallback = {
					activity.startWebBrowserWithAnalytics("https://company.example/embedded/terms-and-conditions")
					dialog?.dismiss()
				}

				isCloseButtonVisible = true

				closeButtonCallback = { dialog?.dismiss() }

				buttonsLayoutRes = R.layout.info_dialog_buttons_vertical
				isBackgroundDimVisible = false
			}
			dialog?.let { it.show(activity, InfoDialog.TAG) }
		})


	}

}
