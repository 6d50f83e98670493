/*
 * When the view is attached, places the injected fragment into the activity's
 * toolbarContentContainer. All the work happens in attachView, and onRefresh is empty.
 */
package com.galmerex.feature.toolbarcontent.routing

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.extensions.replace
import javax.inject.Inject

class ToolbarContentRouter @Inject constructor(
    private val activity: AppCompatActivity,
    private var fragment: Fragment
) : SimplePresenter {

    override fun onRefresh() {}

    override fun attachView(view: View) {
        super.attachView(view)

        // Add fragment to hierarchy
        val manager = activity.supportFragmentManager
        val existingFragment = manager.findFragmentById(R.id.toolbarContentContainer)

        // If the container already holds a fragment, such as one the manager restored, it is kept.
        // The field is repointed to it rather than replacing it with the injected one.
        if (existingFragment == null) {
            manager.replace(R.id.toolbarContentContainer, null, fragment)
        } else {
            fragment = existingFragment
        }
    }
}
