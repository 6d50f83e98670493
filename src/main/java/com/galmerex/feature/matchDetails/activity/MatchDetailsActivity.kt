/*
 * Declares the match details screen and builds the intent that opens it, with the chosen match id
 * stored as an extra under a shared key.
 */
package com.galmerex.feature.matchDetails.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity

class MatchDetailsActivity : SessionActivity() {

    companion object {
        const val EXTRA_MATCH_ID = "matchId"

        /**
         * The key used here is the same one MatchDetailsHelper reads when it supplies the match
         * id.
         */
        internal fun createIntent(context: Context, matchId: String): Intent {
            val details = Intent(context, MatchDetailsActivity::class.java)
            details.putExtra(EXTRA_MATCH_ID, matchId)
            return details
        }
    }
}
