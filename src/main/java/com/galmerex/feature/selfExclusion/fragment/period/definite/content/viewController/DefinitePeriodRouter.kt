/*
 * Turns PeriodEvents into dialogs: a selected period opens a confirmation dialog whose confirm
 * button calls submit. A close event opens a success dialog that swaps in a CachedViewFragment and
 * clears the back stack. Nothing is observed until onRefresh registers both observers. Both
 * dialogs share one dialog field, which their button callbacks read in order to dismiss.
 */
package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.selfexclusion.definite.di.SelfExclusionViewModel
import com.galmerex.selfexclusion.api.ExclusionPeriod
import com.galmerex.selfExclusion.revoke.factory.CachedViewFragment
import com.galmerex.extensions.replaceFragmentAndClearBackStack
import com.galmerex.extensions.show
import javax.inject.Inject

class DefinitePeriodRouter @Inject constructor(
  private val lifecycleOwner: LifecycleOwner,
  private val flow: SelfExclusionViewModel.PeriodEvents,
  private val activity: AppCompatActivity,
  private val fragment: Fragment
) : SimplePresenter {


  /**
   * Callbacks read this field when clicked instead of capturing their own instance, so it refers
   * to whichever dialog was created last.
   */
  private var dialog: InfoDialog? = null

  private fun showConfirmDialog(period: ExclusionPeriod) {
    // The period's label resource is resolved through the activity, then lowercased with the
    // default locale so it can sit inside the format_self_exclusion sentence.
    val periodName: String = activity.getString(period.labelRes)
    val description = activity.resources.getString(R.string.format_self_exclusion, periodName.toLowerCase())

    dialog = InfoDialog.create {
      titleRes = R.string.button_self_exclusion
      this.description = description
      positiveButtonTextRes = R.string.button_confirm
      // Confirm submits the selection and then dismisses; cancel only dismisses.
      positiveButtonCallback = {
        flow.submit()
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
      // Confirming and pressing back run the same steps, so either way the dialog closes and
      // navigation resets to a new CachedViewFragment.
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

    // Bound to lifecycleOwner, so LiveData delivers events only while it is at least started and
    // drops these observers when it is destroyed.
    flow.periodSelectedEvent.observe(
      lifecycleOwner,
      Observer {
        showConfirmDialog(it)
      }
    )

    flow.closeEvent.observe(
      lifecycleOwner,
      Observer {
        showSucceededDialog()
      }
    )

  }
}
