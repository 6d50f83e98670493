/*
 * Names the self-exclusion page in view from the fragment held in the activity's content
 * container.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.R
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivity
import com.galmerex.navigation.Screen

class SelfExclusionLocationProvider : ScreenTitleProvider {

    /**
     * The fragment class is mapped by getSelfExclusionScreen. A different activity, an empty
     * container or an unlisted fragment yields the fallback text.
     */
    override fun getTitle(context: Context): String =
            (context as? SelfExclusionActivity)
                    ?.supportFragmentManager?.findFragmentById(R.id.fragmentContent)
                    ?.getSelfExclusionScreen()
                    ?.title
                    ?: "Undefined location"

    /**
     * Neither argument is read, so every call gives the main self-exclusion title.
     */
    override fun getTitleForIntent(context: Context, intent: Intent?): String =
            Screen.SelfExclusion.title
}
