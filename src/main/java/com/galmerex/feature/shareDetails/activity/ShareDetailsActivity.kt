/*
 * Hosts the share details screen. createIntent stores the team id as an extra under the key that
 * ShareDetailsModule reads back.
 */
package com.galmerex.feature.shareDetails.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity

class ShareDetailsActivity : SessionActivity() {

    companion object {

        fun createIntent(context: Context, teamId: String): Intent {
            val intent = Intent(context, ShareDetailsActivity::class.java)
            intent.putExtra("teamIdExtra", teamId)
            return intent
        }

    }

}
