/*
 * Shows an info dialog about a blocked verification code each time the trigger's results LiveData
 * emits; the observer is added in onRefresh under the given lifecycle owner. clear and attachView
 * only call the SimplePresenter defaults.
 */
package com.galmerex.feature.authorization.register.step.address.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.address.presentation.AddressContentContract
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import javax.inject.Inject

class AddressContentRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: AddressContentContract.Trigger,
    private val fragment: Fragment,
    private val activity: AppCompatActivity
) : SimplePresenter {

    /**
     * Holds the most recently created dialog so the close button's callback has an instance to
     * dismiss.
     */
    private var dialog: InfoDialog? = null

    private fun showBlockedDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_oops
            descriptionRes = R.string.desc_dialog_verification_code_blocked
            logoDrawableRes = R.drawable.ic_elimination
            positiveButtonTextRes = R.string.button_close
            // The lambda reads dialog at click time, after the assignment above has finished, so
            // it is not null then.
            positiveButtonCallback = { dialog?.dismiss() }
        }
        dialog?.show(
            activity = activity,
            fragment = fragment,
            tag = InfoDialog.TAG
        )
    }

    override fun clear() {
        super<SimplePresenter>.clear()
    }

    override fun attachView(view: View) {
        super<SimplePresenter>.attachView(view)
    }

    override fun onRefresh() {
        // The emitted value is ignored; every emission, including a repeat, builds and shows a new
        // dialog.
        flow.results.observe(lifecycleOwner, Observer {
            showBlockedDialog()
        })
    }
}
