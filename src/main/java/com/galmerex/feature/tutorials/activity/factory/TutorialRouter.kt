/*
 * Closes the tutorial: once refreshed, it observes the view model's finish signal through the
 * injected lifecycle owner and finishes the host activity whenever that signal emits.
 */
package com.galmerex.feature.tutorials.activity.factory

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.tutorials.activity.viewmodel.TutorialViewModel
import javax.inject.Inject

class TutorialRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: TutorialViewModel.Closer,
        private val activity: AppCompatActivity
) : SimplePresenter {

    override fun onRefresh() {
        flow.finishSignal.observe(lifecycleOwner, Observer {
            activity.finish()
        })
    }

}
