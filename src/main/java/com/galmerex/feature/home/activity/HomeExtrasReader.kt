package com.galmerex.feature.home.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.galmerex.R
import com.galmerex.feature.home.activity.viewmodel.HomePagerAdapter
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.markets.MarketsTab
import com.galmerex.ui.view.model.BottomTab

/**
 * Reads the extras written by HomeActivity.createIntent back out of the launching intent.
 */
class HomeExtrasReader {

    fun getBottomNavigationItem(activity: HomeActivity): BottomTab {
        // The cast throws if the extra is missing, so the intent must come from createIntent.
        return activity.intent.getSerializableExtra("initialPageExtra") as BottomTab
    }

    fun getInitialPortfolioPage(activity: HomeActivity): MarketsTab {
        return activity.intent.getSerializableExtra("initialPortfolioPage") as MarketsTab
    }

    fun getInitialTutorialStep(activity: HomeActivity): HomeSection {
        return activity.intent.getSerializableExtra("initialTutorialStep") as HomeSection
    }

    /**
     * Always null, so no fixed title is supplied.
     */
    fun getDefaultTitle(): String? {
        return null
    }

    fun getLayoutResId(): Int {
        return R.layout.home_activity
    }

    /**
     * Wraps the portfolio tab read from the intent into the home pager.
     */
    fun createPagerAdapter(activity: AppCompatActivity, portfolioPage: MarketsTab): PagerAdapter {
        return HomePagerAdapter(activity, portfolioPage)
    }
}
