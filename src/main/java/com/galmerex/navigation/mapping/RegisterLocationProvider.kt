/*
 * Names the current sign-up step, either from the fragment in the register activity's content
 * container or from the step stored in an intent.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.R
import com.galmerex.feature.authorization.register.activity.RegisterActivity

class RegisterLocationProvider : ScreenTitleProvider {

    /**
     * Only the fragment in R.id.fragmentContent counts. Its class is mapped by getFragmentScreen,
     * and an unlisted class gives the fallback.
     */
    override fun getTitle(context: Context): String =
            (context as? RegisterActivity)
                    ?.supportFragmentManager?.findFragmentById(R.id.fragmentContent)
                    ?.getFragmentScreen()
                    ?.title
                    ?: "Undefined location"

    /**
     * Uses the registration step extra instead of fragments, so no fragment needs to be attached.
     */
    override fun getTitleForIntent(context: Context, intent: Intent?): String =
            intent?.getRegistrationStep()
                    ?.getStepScreen()
                    ?.title
                    ?: "Undefined location"
}
