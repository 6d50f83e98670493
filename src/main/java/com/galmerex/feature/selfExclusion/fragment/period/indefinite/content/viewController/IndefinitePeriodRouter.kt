package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialogFragment
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel
import com.galmerex.selfExclusion.revoke.factory.CachedViewFragment
import com.galmerex.extensions.replaceFragmentAndClearBackStack
import com.galmerex.util.extensions.showDialogInFragment
import javax.inject.Inject

internal class IndefinitePeriodRouter @Inject constructor(
  private val lifecycleOwner: LifecycleOwner,
  private val flow: IndefinitePeriodViewModel.Events,
  private val activity: AppCompatActivity,
  private val fragment: Fragment
) : SimplePresenter {


  private var dialog: InfoDialogFragment? = null

  /**
   * Same flow as the definite router, but the period name comes from a fixed indefinite string.
   */
  private fun showConfirmDialog() {

    // Lower-casing here already makes the second toLowerCase on the next line have no further
    // effect.
    val periodName: String = activity.getString(R.string.exclusion_period_indefinite).toLowerCase()
    val description = activity.resources.getString(R.string.format_self_exclusion, periodName.toLowerCase())

    dialog = InfoDialogFragment.create {
      setTitleRes(R.string.button_self_exclusion)
      setDescription(description)
      setPositiveButtonTextRes(R.string.button_confirm)
      setPositiveButtonCallback {
        // Submit runs before dismiss, so the request is sent even if dismissing tears down the
        // dialog.
        flow.submit()
        dialog?.dismiss()
      }
      setNegativeButtonTextRes(R.string.button_cancel)
      setNegativeButtonCallback {
        dialog?.dismiss()
      }
    }
    dialog?.let {
      showDialogInFragment(it, activity, fragment, InfoDialogFragment.tag)
    }
  }

  /**
   * Both confirm and back press dismiss and replace the whole stack with CachedViewFragment, so
   * the user cannot return to this screen.
   */
  private fun showSucceededDialog() {

    dialog = InfoDialogFragment.create {
      setDescriptionRes(R.string.desc_self_exclusion_succeed)
      setLogoDrawableRes(R.drawable.ic_success)
      setPositiveButtonTextRes(R.string.button_confirm)
      setPositiveButtonCallback {
        dialog?.dismiss()
        val supportFragmentManager = activity.supportFragmentManager
        supportFragmentManager.replaceFragmentAndClearBackStack(CachedViewFragment.newInstance())
      }
      setBackPressedListener {
        dialog?.dismiss()
        val supportFragmentManager = activity.supportFragmentManager
        supportFragmentManager.replaceFragmentAndClearBackStack(CachedViewFragment.newInstance())
      }
    }

    dialog?.let {
      showDialogInFragment(it, activity, fragment, InfoDialogFragment.tag)
    }
  }

  /**
   * Observers are tied to lifecycleOwner; calling this again adds duplicate observers and
   * duplicate dialogs.
   */
  override fun onRefresh() {

    flow.confirmRequestEvent.observe(
      lifecycleOwner,
      Observer {
        showConfirmDialog()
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
