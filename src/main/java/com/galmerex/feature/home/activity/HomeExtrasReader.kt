/*
 * Supplies the home screen's Dagger bindings: three launch choices read back from the activity's
 * intent extras, a null default title, the home layout resource and a pager adapter built for the
 * chosen markets tab.
 */
package com.galmerex.feature.home.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.galmerex.R
import com.galmerex.feature.home.activity.viewmodel.HomePagerAdapter
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.markets.MarketsTab
import com.galmerex.ui.view.model.BottomTab
import dagger.Module
import dagger.Provides

@Module
class HomeExtrasReader {

    @Provides
    fun getBottomNavigationItem(activity: HomeActivity): BottomTab {
        // The cast to a non-null type throws if the extra is absent, so the intent must carry it,
        // as HomeActivity.createIntent always does.
        return activity.intent.getSerializableExtra("initialPageExtra") as BottomTab
    }

    @Provides
    fun getInitialPortfolioPage(activity: HomeActivity): MarketsTab {
        return activity.intent.getSerializableExtra("initialPortfolioPage") as MarketsTab
    }

    @Provides
    fun getInitialTutorialStep(activity: HomeActivity): HomeSection {
        return activity.intent.getSerializableExtra("initialTutorialStep") as HomeSection
    }

    @Provides
    fun getDefaultTitle(): String? {
        return null
    }

    @Provides
    fun getLayoutResId(): Int {
        return R.layout.home_activity
    }

    @Provides
    fun createPagerAdapter(activity: AppCompatActivity, portfolioPage: MarketsTab): PagerAdapter {
        return HomePagerAdapter(activity, portfolioPage)
    }
}
