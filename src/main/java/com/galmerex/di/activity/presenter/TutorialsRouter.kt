/*
 * Turns each TutorialsFlow signal into navigation. The app navigation signal opens HomeActivity on
 * the markets tab and section through startActivityAndClearStack, and the three share signals open
 * TutorialActivity for the matching TutorialType.
 */
package com.galmerex.di.activity.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.tutorials.activity.TutorialActivity
import com.galmerex.di.activity.TutorialsViewModel
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.ui.view.model.BottomTab as HomeTabs
import com.galmerex.ui.view.model.OnboardingFlow as TutorialType
import com.galmerex.extensions.startActivityAndClearStack
import javax.inject.Inject

class TutorialsRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: TutorialsViewModel.TutorialsFlow,
        private val activity: AppCompatActivity
) : SimplePresenter {

    /**
     * Each call adds a fresh set of observers tied to lifecycleOwner, which removes them when it
     * is destroyed.
     */
    override fun onRefresh() {
        flow.run {
            appNavigation().observe(lifecycleOwner, Observer {
                activity.startActivityAndClearStack(HomeActivity.createIntent(activity,
                        HomeTabs.MARKETS, HomeSection.MARKETS))
            })

            buySharesTutorial().observe(lifecycleOwner, Observer {
                activity.startActivity(TutorialActivity.createIntent(activity, TutorialType.BUY_SHARES))
            })

            sellSharesTutorial().observe(lifecycleOwner, Observer {
                activity.startActivity(TutorialActivity.createIntent(activity, TutorialType.SELL_SHARES))
            })

            shareSplitTutorial().observe(lifecycleOwner, Observer {
                activity.startActivity(TutorialActivity.createIntent(activity, TutorialType.SHARE_SPLIT))
            })
        }
    }
}
