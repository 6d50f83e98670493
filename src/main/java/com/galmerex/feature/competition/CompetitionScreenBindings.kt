package com.galmerex.feature.competition

import androidx.fragment.app.Fragment
import com.galmerex.football.table.view.LeagueTableFragment
import com.galmerex.football.table.view.LeagueTableViewController
import com.galmerex.fragment.di.MatchesFragment
import com.galmerex.fragment.di.MatchesScreenController
import com.galmerex.screen.fragment.ScreenLifecycle
import dagger.Binds
import dagger.Module

/** What the matches tab's injector takes from its fragment and root controller. */
@Module
internal abstract class MatchesScreenBindings {
    @Binds abstract fun fragment(f: MatchesFragment): Fragment
    @Binds abstract fun lifecycle(c: MatchesScreenController): ScreenLifecycle
}

@Module
internal abstract class LeagueTableScreenBindings {
    @Binds abstract fun fragment(f: LeagueTableFragment): Fragment
    @Binds abstract fun lifecycle(c: LeagueTableViewController): ScreenLifecycle
}
