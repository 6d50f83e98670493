/*
 * Handles the indefinite period the same way the definite-period router handles a chosen one. A
 * closeEvent opens a confirmation dialog whose confirm button calls requestSelfExclusion, and a
 * successEvent opens a success dialog that swaps in a CachedViewFragment and clears the back
 * stack. Both observers are registered only in onRefresh and are bound to the injected lifecycle
 * owner. The callbacks read the shared dialog field at click time in order to dismiss.
 */
package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel
import com.galmerex.selfExclusion.revoke.factory.CachedViewFragment
import com.galmerex.extensions.replaceFragmentAndClearBackStack
import com.galmerex.extensions.show
import javax.inject.Inject

class IndefinitePeriodRouter @Inject constructor(
  private val lifecycleOwner: LifecycleOwner,
  private val flow: IndefinitePeriodViewModel.Events,
  private val activity: AppCompatActivity,
  private val fragment: Fragment
) : SimplePresenter {


  /**
   * Holds the last created dialog; a callback dismisses whatever this field holds at the moment it
   * is clicked.
   */
  private var dialog: InfoDialog? = null

  private fun showConfirmDialog() {

    // The period name is the fixed indefinite-period label, lowercased with the default locale
    // before it is placed into format_self_exclusion.
    val periodName: String = activity.getString(R.string.exclusion_period_indefinite).toLowerCase()
    val description = activity.resources.getString(R.string.format_self_exclusion, periodName.toLowerCase())

    dialog = InfoDialog.create {
      titleRes = R.string.button_self_exclusion
      this.description = description
      positiveButtonTextRes = R.string.button_confirm
      // Confirm requests the exclusion and then dismisses; cancel only dismisses and sends no
      // request.
      positiveButtonCallback = {
        flow.requestSelfExclusion()
        dialog?.dismiss()
      }
      negativeButtonTextRes = R.string.button_cancel
      negativeButtonCallback = {
        dialog?.dismiss()
      }
    }
    dialog?.let {
      it.show(activity, fragment, InfoDialog.TAG)
    }
  }

  private fun showSucceededDialog() {

    dialog = InfoDialog.create {
      descriptionRes = R.string.desc_self_exclusion_succeed
      logoDrawableRes = R.drawable.ic_success
      positiveButtonTextRes = R.string.button_confirm
      // Confirm and back both dismiss and reset navigation to a new CachedViewFragment, so the
      // success dialog has a single exit path.
      positiveButtonCallback = {
        dialog?.dismiss()
        val supportFragmentManager = activity.supportFragmentManager
        supportFragmentManager.replaceFragmentAndClearBackStack(CachedViewFragment.create())
      }
      backPressedListener = {
        dialog?.dismiss()
        val supportFragmentManager = activity.supportFragmentManager
        supportFragmentManager.replaceFragmentAndClearBackStack(CachedViewFragment.create())
      }
    }

    dialog?.let {
      it.show(activity, fragment, InfoDialog.TAG)
    }
  }

  override fun onRefresh() {

    flow.closeEvent().observe(
      lifecycleOwner,
      Observer {
        showConfirmDialog()
      }
    )

    flow.successEvent().observe(
      lifecycleOwner,
      Observer {
        showSucceededDialog()
      }
    )
  }
}
