/*
 * Turns each refresh event from the injected profile flow into navigation to the contact support
 * activity, observed only while the lifecycle owner is active.
 */
package com.galmerex.contactsupport.presentation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.profile.details.module.DetailsContentVM
import javax.inject.Inject

class ContactSupportRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: DetailsContentVM.ProfileRefresh,
    private val activity: AppCompatActivity) : SimplePresenter {

    override fun onRefresh() {
        flow.refreshEvent.observe(lifecycleOwner, Observer {
            activity.startActivity(Intent(activity, ContactSupportActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the activity and drops
                // any activities above it, instead of stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        })
    }

}
