/*
 * Observes the filter event source, bound to the given lifecycle owner, from the refresh callback.
 * Each emitted value is turned into an OK result on the activity, and then the activity is
 * finished.
 */
package com.galmerex.di.info.cache

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.di.filter.view.FilterViewModelBase.FilterEventSource
import javax.inject.Inject

class FilterRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val flow: FilterEventSource
) : SimplePresenter {

    // presenter
    override fun onRefresh() {
        // hands the confirmed filter back to the calling activity
        flow.events.observe(lifecycleOwner, Observer {
            val returnIntent = Intent()
            // The caller reads the value back under the filterExtra key.
            returnIntent.putExtra("filterExtra", it)
            // The result is set before finish so that it reaches the caller when the activity
            // closes.
            activity.setResult(Activity.RESULT_OK, returnIntent)
            activity.finish()
        })
    }
}
