/*
 * Creates the horizontal line views for one team's formation and positions them on the pitch. The
 * side must be set first with setTeamType, then createFormationViews adds the views,
 * applyFormation lays them out and getFormationViews hands them on. Each step throws
 * IllegalStateException if a step it needs was skipped. HOME rows are laid out downward with a
 * top-row margin, and AWAY rows upward with a reversed chain and a bottom-row margin.
 */
package com.galmerex.ui.view.lineup.formation.layout

import com.galmerex.ui.view.match.pitch.layout.PlayerSide
import com.galmerex.ui.view.match.pitch.layout.PlayerChainLayout
import android.view.View
import com.galmerex.ui.view.lineup.formation.factory.createFormationViews
import com.galmerex.ui.view.match.pitch.view.FootballPitch

class FormationViewsBuilder(private val footballPitch: FootballPitch) {

    private var formationViews: List<View>? = null
    private var teamType: PlayerSide? = null

    fun applyFormation(): FormationViewsBuilder {
        if (formationViews == null)
            throw IllegalStateException("No formations line created")
        when (teamType) {
            PlayerSide.HOME -> {
                PlayerChainLayout.layoutRowsDownward(formationViews, footballPitch)
                PlayerChainLayout.chainVertical(formationViews, footballPitch)
                PlayerChainLayout.applyTopRowMargin(formationViews)
            }
            PlayerSide.AWAY -> {
                PlayerChainLayout.layoutRowsUpward(formationViews, footballPitch)
                PlayerChainLayout.chainReversedVertical(formationViews, footballPitch)
                PlayerChainLayout.applyBottomRowMargin(formationViews)
            }
            else -> throw IllegalStateException("No Team Type defined!")
        }
        return this
    }

    fun setTeamType(teamType: PlayerSide): FormationViewsBuilder {
        this.teamType = teamType
        return this
    }

    fun getFormationViews(): List<View> = formationViews
            ?: throw IllegalStateException("No formations line created")

    /**
     * Replaces the list held here, but views from an earlier call stay added to the pitch.
     */
    fun createFormationViews(formationLength: Int): FormationViewsBuilder {
        formationViews = footballPitch.createFormationViews(
                formationLength = formationLength,
                teamType = teamType ?: throw IllegalStateException("No Team Type defined!")
        )
        return this
    }
}
