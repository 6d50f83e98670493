/*
 * Dagger modules for the match centre activity and the fragments inside it. The activity module
 * binds the activity, its root controller and a toolbar title source added to Set<MessageSource>.
 * Each content module binds one fragment and its ScreenLifecycle. Every content fragment gets the
 * match id as an unqualified String by casting the bound AppCompatActivity to MatchDetailsActivity
 * and asking MatchDetailsHelper, either in its own companion module or through the shared
 * MatchTabBindings. Tab modules pull in view model provider modules through includes, so
 * installing a tab module installs those as well.
 */
package com.galmerex.feature.matchDetails

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.feature.matchDetails.activity.MatchDetailsActivity
import com.galmerex.feature.matchDetails.activity.MatchDetailsHelper
import com.galmerex.feature.matchDetails.activity.MatchDetailsViewController
import com.galmerex.f.a.title.MessageSource
import com.galmerex.feature.matchDetails.activity.injection.MatchDetailsViewModel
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
import com.galmerex.match.details.ui.MatchDetailsFragment as EventsFragment
import com.galmerex.match.details.ui.MatchDetailsViewController as EventsView
import com.galmerex.di.matchdata.MatchDetailsFragment as HeadToHeadFragment
import com.galmerex.di.matchdata.MatchDetailsView as HeadToHeadView
import com.galmerex.di.playerevents.LineupsFragment as LineupsView
import com.galmerex.di.playerevents.LineupsHostFragment
import com.galmerex.match.di.screen.MatchStatsController
import com.galmerex.match.di.screen.MatchStatsFragment
import com.galmerex.match.summary.MatchSummaryFragment
import com.galmerex.match.summary.MatchSummaryViewDelegate
import com.galmerex.matchdetails.commentary.provider.CommentaryController
import com.galmerex.matchdetails.commentary.provider.CommentaryFragment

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
}

/** The match header fragment shown in the collapsing toolbar, for the match of its activity. */
@Module
abstract class MatchOverviewContentBindings {
    @Binds abstract fun fragment(f: MatchOverviewFragment): Fragment
    @Binds abstract fun lifecycle(c: MatchOverviewPresenter): ScreenLifecycle

    @Module
    companion object {
        /**
         * Throws ClassCastException if the bound activity is not a MatchDetailsActivity. It is a
         * plain String binding, so the component can hold no other unqualified String.
         */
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
        /**
         * Same lookup as the header's. This module and MatchTabBindings both bind a plain String,
         * so a component can install only one of them.
         */
        @Provides fun matchId(activity: AppCompatActivity): String =
            MatchDetailsHelper().getMatchId(activity as MatchDetailsActivity)
    }
}

/** The match of the host match centre, for the tabs below. */
@Module
object MatchTabBindings {
    @Provides fun matchId(activity: AppCompatActivity): String =
        MatchDetailsHelper().getMatchId(activity as MatchDetailsActivity)
}

/** The events tab: the match's events by minute. */
@Module(includes = [MatchTabBindings::class, com.galmerex.match.details.viewmodel.MatchDetailsViewModelProvider::class, com.galmerex.match.events.list.MatchEventsAdapterFactory::class])
abstract class EventsContentBindings {
    /**
     * Installing this module also installs the listed view model provider and adapter factory
     * modules, so their bindings join this tab's component.
     */
    @Binds abstract fun fragment(f: EventsFragment): Fragment
    @Binds abstract fun lifecycle(c: EventsView): ScreenLifecycle
}

/** The statistics tab. */
@Module(includes = [MatchTabBindings::class, com.galmerex.di.repository.MatchViewModelProvider::class, com.galmerex.matchdetails.statistics.viewmodel.StatisticsViewModelProvider::class,
        com.galmerex.feature.match.details.stats.shots.MatchStatsViewModelFactory::class, com.galmerex.di.viewmodel3.MatchStatisticsViewModelProvider::class,
        com.galmerex.di.interactor.StatisticsViewModelProvider::class, com.galmerex.viewmodel.matchstats.MatchStatsViewModelProvider::class,
        com.galmerex.feature.match.details.statistics.duels.MatchStatsViewModelProvider::class, com.galmerex.di.presenter.MatchStatsViewModelProvider::class])
/**
 * Several of the included modules share the simple name MatchStatsViewModelProvider in different
 * packages, which is why each is fully qualified.
 */
abstract class StatsContentBindings {
    @Binds abstract fun fragment(f: MatchStatsFragment): Fragment
    @Binds abstract fun lifecycle(c: MatchStatsController): ScreenLifecycle
}

/** The commentary tab. */
@Module(includes = [MatchTabBindings::class, com.galmerex.match.events.viewmodel.MatchEventsViewModelProvider::class])
abstract class CommentaryContentBindings {
    /**
     * Takes the match id from MatchTabBindings and adds MatchEventsViewModelProvider for this
     * tab's component.
     */
    @Binds abstract fun fragment(f: CommentaryFragment): Fragment
    @Binds abstract fun lifecycle(c: CommentaryController): ScreenLifecycle
}

/** The line-ups tab: the pitch and the squads. */
@Module(includes = [MatchTabBindings::class, com.galmerex.di.playerevents.viewmodel.MatchDetailViewModelProvider::class])
abstract class LineupsContentBindings {
    /**
     * LineupsHostFragment answers Fragment, while LineupsView, an alias of the playerevents
     * LineupsFragment, answers ScreenLifecycle.
     */
    @Binds abstract fun fragment(f: LineupsHostFragment): Fragment
    @Binds abstract fun lifecycle(c: LineupsView): ScreenLifecycle
}

/** The head-to-head tab with the teams' previous matches. */
@Module(includes = [MatchTabBindings::class, com.galmerex.di.matchdata.repository.MatchDetailsViewModelProvider::class, com.galmerex.di.matchdetails.viewmodel.PreviousMatchesViewModelProvider::class])
abstract class HeadToHeadContentBindings {
    /**
     * HeadToHeadFragment and HeadToHeadView alias matchdata's MatchDetailsFragment and
     * MatchDetailsView, whose names clash with the events tab's classes imported as EventsFragment
     * and EventsView.
     */
    @Binds abstract fun fragment(f: HeadToHeadFragment): Fragment
    @Binds abstract fun lifecycle(c: HeadToHeadView): ScreenLifecycle
}

/** The summary tab. */
@Module(includes = [MatchTabBindings::class, com.galmerex.match.data.MatchDetailsViewModelFactory::class])
abstract class SummaryContentBindings {
    /**
     * Besides the shared match id, this tab includes a single view model factory module.
     */
    @Binds abstract fun fragment(f: MatchSummaryFragment): Fragment
    @Binds abstract fun lifecycle(c: MatchSummaryViewDelegate): ScreenLifecycle
}
