/*
 * Hosts the split details screen. createIntent puts the SplitDetails object into the intent, and
 * SplitDetailsModule reads it back with getSerializableExtra under the same key.
 */
package com.galmerex.feature.splitDetails.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.data.model.trading.SplitDetails

class SplitDetailsActivity : SessionActivity() {

    companion object {

        fun createIntent(context: Context, splitDetails: SplitDetails): Intent {
            val intent = Intent(context, SplitDetailsActivity::class.java)
            intent.putExtra("splitDetailsExtra", splitDetails)
            return intent
        }

    }

}
