/*
 * Turns navigation events from ContentEvents into activity actions. Start and fallback intent
 * events are handled the same way: the intent is launched when some activity can handle it, and
 * otherwise a long toast shows the paired message. A finish event closes the activity. Observers
 * are registered in onRefresh and bound to lifecycleOwner.
 */
package com.galmerex.feature.common.info.fragment.content.viewController

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.info.content.viewmodel.ContentViewModel.ContentEvents
import javax.inject.Inject

class InfoContentRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: ContentEvents,
    private val activity: AppCompatActivity
) : SimplePresenter {

    override fun onRefresh() {
        flow.startActivityEvents.observe(lifecycleOwner, Observer<Pair<Intent, String?>> { startActivityOrShowToast(it.first, activity, it.second) })
        flow.fallbackIntentEvents.observe(lifecycleOwner, Observer<Pair<Intent, String?>> { startActivityOrShowToast(it.first, activity, it.second) })
        flow.finishEvents.observe(lifecycleOwner, Observer<Unit> { activity.finish() })
    }

    private fun startActivityOrShowToast(intent: Intent, context: Context, toastMsg: String?) {
        // When resolveActivity returns null, no installed activity matches the intent, so the
        // toast is shown in place of startActivity.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(activity, toastMsg, Toast.LENGTH_LONG).show()
        }
    }
}
