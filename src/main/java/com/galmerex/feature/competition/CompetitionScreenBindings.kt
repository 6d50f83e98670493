/*
 * Dagger modules that tell each competition-related screen's injector which concrete activity,
 * fragment and controllers stand behind the general types its shared code asks for. Each @Binds
 * maps a requested supertype, such as Fragment, ScreenLifecycle or ActivityLifecycle, to one
 * implementation. Because of that, a component can install only one module binding a given type.
 * Companion-object modules add @Provides methods that read ids through helper classes from the
 * host activity or fetch activity-scoped view models. The competition screen also adds to Set
 * multibindings of MessageSource, SizeObserver and SizeListenerRegistrar, and whoever consumes
 * those sets receives every contribution together.
 */
package com.galmerex.feature.competition

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.galmerex.di.football.BaseActivity
import com.galmerex.di.shares.presentation.ShareListViewModel2
import com.galmerex.di.football.LeaguePickerViewController
import com.galmerex.di.teamdetails.TeamDetailsFragment
import com.galmerex.di.teamdetails.TeamDetailsPresenter
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import com.galmerex.feature.teamDetails.activity.TeamDetailsExtras
import com.galmerex.football.table.view.LeagueTableFragment
import com.galmerex.football.table.view.LeagueTableViewController
import com.galmerex.fragment.di.MatchesFragment
import com.galmerex.fragment.di.MatchesScreenController
import com.galmerex.openorders.list.OpenOrdersViewModel
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.bottomsheet.FragmentLifecycle
import com.galmerex.ui.bottomsheet.ResourceViewFactory
import com.galmerex.ui.bottomsheet.ViewCreator
import com.galmerex.ui.bottomsheet.observer.BottomSheetBackPressedRegistry
import com.galmerex.ui.bottomsheet.observer.FragmentModule
import com.galmerex.competition.header.CompetitionHeaderController
import com.galmerex.competition.header.CompetitionHeaderFragment
import com.galmerex.f.a.range.SizeListenerRegistrar
import com.galmerex.f.a.range.SizeObserver
import com.galmerex.f.a.title.MessageSource
import com.galmerex.feature.competition.activity.CompetitionActivity
import com.galmerex.feature.competition.activity.CompetitionActivityHelper
import com.galmerex.feature.competition.activity.CompetitionActivityLifecycle
import com.galmerex.feature.competition.activity.tabs.TabsViewModel
import com.galmerex.feature.competition.activity.viewmodel.CompetitionViewModel
import com.galmerex.feature.teamDetails.activity.TeamDetailsLifecycleController
import com.galmerex.ui.ActivityLifecycle
import dagger.multibindings.IntoSet
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** What the matches tab's injector takes from its fragment and root controller. */
@Module
internal abstract class MatchesScreenBindings {
    /**
     * A request for Fragment in this injector gets the MatchesFragment instance itself, and a
     * request for ScreenLifecycle gets the MatchesScreenController. The other content modules
     * below follow the same two-binding pattern.
     */
    @Binds abstract fun fragment(f: MatchesFragment): Fragment
    @Binds abstract fun lifecycle(c: MatchesScreenController): ScreenLifecycle
}

@Module
internal abstract class LeagueTableScreenBindings {
    @Binds abstract fun fragment(f: LeagueTableFragment): Fragment
    @Binds abstract fun lifecycle(c: LeagueTableViewController): ScreenLifecycle
}

@Module
internal abstract class LeaguePickerBindings {
    /**
     * One BaseActivity instance answers both the AppCompatDialogFragment request and the
     * LifecycleOwner request, so code that observes the owner follows that same object's
     * lifecycle.
     */
    @Binds abstract fun fragment(f: BaseActivity): AppCompatDialogFragment
    @Binds abstract fun owner(f: BaseActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: LeaguePickerViewController): FragmentLifecycle
    @Binds abstract fun view(c: ResourceViewFactory): ViewCreator
    @Binds abstract fun backPress(r: BottomSheetBackPressedRegistry): FragmentModule
}

/** The team details content reads the team and competition ids from its host's intent, as the activity does. */
@Module
internal abstract class TeamDetailsContentBindings {
    @Binds abstract fun fragment(f: TeamDetailsFragment): Fragment
    @Binds abstract fun lifecycle(c: TeamDetailsPresenter): ScreenLifecycle

    @Module
    companion object {
        @Provides @Named(TeamDetailsActivity.TEAM_ID)
        fun teamId(activity: AppCompatActivity): String = TeamDetailsExtras().getTeamId(activity)

        /**
         * This id may be null, so injection sites must declare String? under this same name.
         */
        @Provides @Named(TeamDetailsActivity.COMPETITION_ID)
        fun competitionId(activity: AppCompatActivity): String? = TeamDetailsExtras().getCompetitionId(activity)
    }
}

/** The competition screen: the season's name goes to the toolbar, a tab switch (tab, filter tab) to the pager. */
@Module
internal abstract class CompetitionScreenBindings {
    @Binds abstract fun activity(a: CompetitionActivity): AppCompatActivity
    @Binds abstract fun owner(a: CompetitionActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: CompetitionActivityLifecycle): ActivityLifecycle
    @Binds @IntoSet abstract fun title(c: CompetitionViewModel.TitleCommunicator): MessageSource
    /**
     * Joins Set<SizeObserver> in the same way, so the selection sink sits beside any other size
     * observers in this component.
     */
    @Binds @IntoSet abstract fun tabs(s: TabsViewModel.SelectionSink): SizeObserver

    /** The portfolio tabs' start-playing selections (their activity's view models, as the tabs get them) switch the tab. */
    @Module
    companion object {
        /**
         * A new ViewModelProvider on the activity returns the ShareListViewModel2 already stored
         * for that activity, and creates it through factory only on the first request. The
         * registrar contributed here is therefore the same selection object the tab sees. If the
         * tab has not asked yet, this call creates the view model.
         */
        @Provides @IntoSet fun shares(factory: ViewModelProvider.Factory, activity: AppCompatActivity): SizeListenerRegistrar =
            ViewModelProvider(activity, factory).get(ShareListViewModel2::class.java).selection

        /**
         * Same activity-scoped lookup for OpenOrdersViewModel. Its getSubController() result joins
         * the same Set<SizeListenerRegistrar>, so the set holds both registrars.
         */
        @Provides @IntoSet fun openOrders(factory: ViewModelProvider.Factory, activity: AppCompatActivity): SizeListenerRegistrar =
            ViewModelProvider(activity, factory).get(OpenOrdersViewModel::class.java).getSubController()
    }
}

/** The competition's header (name and region) in the toolbar, for the competition of its activity. */
@Module
internal abstract class CompetitionHeaderContentBindings {
    @Binds abstract fun fragment(f: CompetitionHeaderFragment): Fragment
    @Binds abstract fun lifecycle(c: CompetitionHeaderController): ScreenLifecycle

    @Module
    companion object {
        /**
         * The cast throws ClassCastException unless the bound AppCompatActivity is a
         * CompetitionActivity, so this module works only inside that activity's injector. The id
         * is an unqualified String?, so no other plain String may be bound in the same component.
         */
        @Provides fun competitionId(activity: AppCompatActivity): String? =
            CompetitionActivityHelper().getCompetitionId(activity as CompetitionActivity)
    }
}

/**
 * This module binds as Fragment the same TeamDetailsFragment that TeamDetailsContentBindings
 * binds. Installed together, the two would bind Fragment twice, so they belong in separate
 * components.
 */
@Module
internal abstract class TeamDetailsScreenBindings {
    @Binds abstract fun activity(a: TeamDetailsActivity): AppCompatActivity
    @Binds abstract fun owner(a: TeamDetailsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: TeamDetailsLifecycleController): ActivityLifecycle
    @Binds abstract fun fragment(f: TeamDetailsFragment): Fragment
}
