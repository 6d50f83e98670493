/*
 * Declares the registration screen, whose companion builds the launch Intent carrying the starting
 * RegisterStep.
 */
package com.galmerex.feature.authorization.register.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep

class RegisterActivity : SessionActivity() {

    companion object Launcher {

        fun createIntent(context: Context, registrationStep: RegisterStep): Intent {
            val intent = Intent(context, RegisterActivity::class.java)
            // The key must match the one RegisterStepHelper reads back when injecting the starting
            // step.
            intent.putExtra("registrationStepExtra", registrationStep)
            return intent
        }

    }

}
