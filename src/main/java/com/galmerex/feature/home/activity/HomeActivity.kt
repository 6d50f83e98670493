/*
 * Declares the home screen activity and a factory for its launch intent, which stores four extras
 * under the keys that HomeExtrasReader reads back when building the screen.
 */
package com.galmerex.feature.home.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.markets.MarketsTab
import com.galmerex.ui.view.model.BottomTab

class HomeActivity : SessionActivity() {

    companion object IntentFactory {
        /**
         * Only the bottom tab is required; omitted arguments default to the initial tutorial
         * section, the MyShares markets tab and false for launched from login.
         */
        fun createIntent(context: Context,
                         bottomNavigationItem: BottomTab,
                         initialTutorialStep: HomeSection = HomeSection.INITIAL,
                         initialPortfolioPage: MarketsTab = MarketsTab.MyShares,
                         launchedFromLogin: Boolean = false): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                this.putExtra("initialPageExtra", bottomNavigationItem)
                this.putExtra("initialTutorialStep", initialTutorialStep)
                this.putExtra("launchedFromLogin", launchedFromLogin)
                this.putExtra("initialPortfolioPage", initialPortfolioPage)
            }
        }
    }
}
