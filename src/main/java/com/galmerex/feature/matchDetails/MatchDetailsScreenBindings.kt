package com.galmerex.feature.matchDetails

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.feature.matchDetails.activity.MatchDetailsActivity
import com.galmerex.feature.matchDetails.activity.MatchDetailsHelper
import com.galmerex.feature.matchDetails.activity.MatchDetailsViewController
import com.galmerex.f.a.title.MessageObserver
import com.galmerex.f.a.title.MessageSource
import com.galmerex.feature.matchDetails.activity.injection.MatchDetailsViewModel
import com.galmerex.toolbar.ToolbarViewModel
import com.galmerex.matchdetails.stock.StockFragment
import com.galmerex.matchdetails.stock.StockView
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.match.details.layout.MatchOverviewFragment
import com.galmerex.ui.match.details.layout.MatchOverviewPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * What the match centre's injector takes from its activity and root controller.
 */
@Module
abstract class MatchDetailsScreenBindings {
    @Binds abstract fun activity(a: MatchDetailsActivity): AppCompatActivity
    @Binds abstract fun owner(a: MatchDetailsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: MatchDetailsViewController): ActivityLifecycle
    /** The collapsing title's text goes to the toolbar. */
    @Binds @IntoSet abstract fun title(h: MatchDetailsViewModel.CommunicatorHolder): MessageSource
    @Binds @IntoSet abstract fun toolbar(c: ToolbarViewModel.ToolbarCommands): MessageObserver
}

/** The match header fragment shown in the collapsing toolbar, for the match of its activity. */
@Module
abstract class MatchOverviewContentBindings {
    @Binds abstract fun fragment(f: MatchOverviewFragment): Fragment
    @Binds abstract fun lifecycle(c: MatchOverviewPresenter): ScreenLifecycle

    @Module
    companion object {
        @Provides fun matchId(activity: AppCompatActivity): String =
            MatchDetailsHelper().getMatchId(activity as MatchDetailsActivity)
    }
}

/** The stock tab: both teams' prices and the user's shares in them. */
@Module
abstract class StockContentBindings {
    @Binds abstract fun fragment(f: StockFragment): Fragment
    @Binds abstract fun lifecycle(c: StockView): ScreenLifecycle

    @Module
    companion object {
        @Provides fun matchId(activity: AppCompatActivity): String =
            MatchDetailsHelper().getMatchId(activity as MatchDetailsActivity)
    }
}
