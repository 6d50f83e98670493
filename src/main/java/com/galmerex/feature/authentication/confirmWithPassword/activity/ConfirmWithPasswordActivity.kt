/*
 * Hosts password confirmation in a session activity. createIntent builds the launch intent and
 * puts the optional auth data under "AUTH_DATA", where ConfirmWithPasswordModule reads it back.
 */
package com.galmerex.feature.authentication.confirmWithPassword.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.data.model.authentication.AuthConfirmationData

class ConfirmWithPasswordActivity : SessionActivity() {

    companion object Launcher {
        fun createIntent(context: Context, data: AuthConfirmationData?): Intent = Intent(context, ConfirmWithPasswordActivity::class.java)
            .putExtra("AUTH_DATA", data)
    }

}
