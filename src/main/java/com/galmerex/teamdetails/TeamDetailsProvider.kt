/*
 * Dagger module that builds the team details view model for the given activity and stores the two
 * injected ids on it. It also exposes the view model's outputs, actions, navigator and texts as
 * separate bindings, each taken from that same view model.
 */
package com.galmerex.teamdetails

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import javax.inject.Named

@Module
class TeamDetailsProvider {

    @Provides
    fun getSummary(viewModel: TeamDetailsContract) = viewModel.outputs

    @Provides
    fun getRoster(viewModel: TeamDetailsContract) = viewModel.actions

    @Provides
    fun getFixtures(viewModel: TeamDetailsContract) = viewModel.navigator

    @Provides
    fun getStandings(viewModel: TeamDetailsContract) = viewModel.texts


    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        @Named(TeamDetailsActivity.COMPETITION_ID) selectedTeamId: String?,
        @Named(TeamDetailsActivity.TEAM_ID) teamId: String
    ): TeamDetailsContract {

        // The provider returns the view model already held for this activity if one exists, so the
        // ids below are assigned again on every injection.
        val viewModel = ViewModelProvider(target, factory)
            .get(TeamDetailsContract::class.java)

        // The value bound under COMPETITION_ID may be null and becomes leagueId; the non-null
        // TEAM_ID value becomes teamId.
        viewModel.leagueId = selectedTeamId
        viewModel.teamId = teamId

        return viewModel

    }

}
