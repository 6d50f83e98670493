/*
 * Turns the view model's flow events into navigation. A non-null result closes the activity with
 * RESULT_OK and passes the result back in an intent extra. A completion event instead shows an
 * informational safe-browsing dialog. Both observers are registered in onRefresh against the
 * injected lifecycle owner.
 */
package com.galmerex.threedomain.webview.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.threedomain.webview.model.ThreeDomainViewModel
import com.galmerex.extensions.show
import javax.inject.Inject

class ThreeDsRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: ThreeDomainViewModel.Events,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    private var dialog: InfoDialog? = null

    override fun onRefresh() {
        flow.resultEvents.observe(lifecycleOwner, Observer {
            // A null result is ignored, so the activity stays open until a real result arrives.
            if (it != null) {
                val data = Intent().apply {
                    putExtra("THREE_DOMAIN_RESULT", it)
                }

                // The result is set before finish so the caller receives it along with RESULT_OK.
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        })

        flow.completionEvents.observe(lifecycleOwner, Observer {
            // The dialog is kept in a field because the close callback, built before the
            // assignment, reads it later to dismiss; each completion event replaces the reference.
            dialog = InfoDialog.create {
                titleRes = R.string.title_dialog_safe_browsing
                descriptionRes = R.string.desc_dialog_safe_browsing
                positiveButtonTextRes = R.string.button_close

                positiveButtonCallback = {
                    dialog?.dismiss()
                }
            }

            // The dialog is shown under InfoDialog.TAG with the activity and fragment
            // passed as its hosts.
            dialog?.show(activity, fragment, InfoDialog.TAG)
        })
    }

}
