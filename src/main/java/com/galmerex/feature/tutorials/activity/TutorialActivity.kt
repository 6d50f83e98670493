/*
 * Hosts the tutorial screen and builds the intent that launches it, passing the chosen onboarding
 * flow as a serializable extra.
 */
package com.galmerex.feature.tutorials.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.ui.view.model.OnboardingFlow

class TutorialActivity : SessionActivity() {

    companion object IntentFactory {
        fun createIntent(
                context: Context,
                tutorialType: OnboardingFlow
        ): Intent {
            return Intent(context, TutorialActivity::class.java).apply {
                // The key must match the one read back in TutorialHelper.getTutorialType.
                putExtra("tutorialType", tutorialType)
                this.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }

}
