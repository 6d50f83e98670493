/*
 * Builds the launch intent for the PIN confirmation screen, carrying the optional
 * AuthConfirmationData under the "AUTH_DATA" extra that ConfirmWithPinModule reads back.
 */
package com.galmerex.feature.authentication.confirmWithPin.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.data.model.authentication.AuthConfirmationData

class ConfirmWithPinActivity : SessionActivity() {

    companion object Launcher {

        fun createIntent(context: Context, data: AuthConfirmationData?): Intent =
            Intent(context, ConfirmWithPinActivity::class.java).putExtra("AUTH_DATA", data)
    }
}
