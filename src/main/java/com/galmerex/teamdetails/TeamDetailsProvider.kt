package com.galmerex.teamdetails

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class TeamDetailsProvider {

    fun getSummary(viewModel: TeamDetailsContract) = viewModel.outputs

    fun getRoster(viewModel: TeamDetailsContract) = viewModel.actions

    fun getFixtures(viewModel: TeamDetailsContract) = viewModel.navigator

    fun getStandings(viewModel: TeamDetailsContract) = viewModel.texts


    /**
     * Returns the activity-scoped instance, so repeated calls on one activity reuse the same view
     * model.
     */
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        selectedTeamId: String?,
        teamId: String
    ): TeamDetailsContract {

        val viewModel = ViewModelProvider(target, factory)
            .get(TeamDetailsContract::class.java)

        // Selection is applied before teamId is set on every call, including on a reused instance.
        viewModel.leagueId = selectedTeamId
        viewModel.teamId = teamId

        return viewModel

    }

}
