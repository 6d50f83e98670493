/*
 * Renders both teams' line-ups on a pitch: the layout inflated in init holds eleven PitchPlayer
 * views per side, formations position them, and players and match events fill them in. Each public
 * property setter stores its value and then calls updatePlayers, which recomputes cards, goals and
 * substitution marks for all 22 views from the current matchEvents, so the properties can be set
 * in any order. The formation setters also rebuild that side's constraints through applyFormation
 * before the refresh. Player lists are mapped onto views by index, so the order of the view lists
 * decides which slot each player lands in.
 */
package com.galmerex.ui.view.match.pitch.view

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.helpers.countGoalsByPlayer
import com.galmerex.helpers.countOwnGoalsByPlayer
import com.galmerex.helpers.getCardState
import com.galmerex.helpers.getSubstitutionInTime
import com.galmerex.helpers.hasYellowCard
import com.galmerex.ui.view.lineup.formation.layout.FormationViewsBuilder as FormationBuilder
import com.galmerex.ui.view.lineup.formation.layout.PlayerConstraintsBuilder as FormationLayout
import com.galmerex.ui.view.match.pitch.layout.PlayerSide
import com.galmerex.ui.view.lineup.formation.factory.toNormalizedFormation

class FootballPitch @JvmOverloads constructor(
        context: Context, 
        attrs: AttributeSet? = null, 
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Re-layout happens only when the string actually changes; assigning the same formation again
     * skips both applyHomeFormation and updatePlayers.
     */
    var homeFormation: String? = null
        set(value) {
            val hasDataChanged = field != value
            if (hasDataChanged) {
                field = value
                applyHomeFormation()
                updatePlayers()
            }
        }
    /**
     * Same change check as homeFormation, applied to the away side.
     */
    var awayFormation: String? = ""
        set(value) {
            val hasDataChanged = field != value
            if (hasDataChanged) {
                field = value
                applyAwayFormation()
                updatePlayers()
            }
        }
    
    /**
     * Player i goes to the i-th home view, so a non-null list needs at least 11 entries, because
     * get(index) runs for each of the 11 views; a null list sets every view's player to null.
     */
    var homePlayers: List<Player>? = null
        set(value) {
            field = value
            homePlayersViews.value.forEachIndexed { index, pitchPlayer ->
                pitchPlayer.player = field?.get(index)
            }
            updatePlayers()
        }
    
    /**
     * Away counterpart of homePlayers, with the same 11-entry requirement for a non-null list.
     */
    var awayPlayers: List<Player>? = null
        set(value) {
            field = value
            awayPlayersViews.value.forEachIndexed { index, pitchPlayer ->
                pitchPlayer.player = field?.get(index)
            }
            updatePlayers()
        }
    
    /**
     * Every refresh reads this list, so setting it re-derives the markers for both sides; null is
     * passed straight on to the helper functions.
     */
    var matchEvents: List<MatchEvent>? = null
        set(value) {
            field = value
            updatePlayers()
        }
    
    /**
     * lazy defers the findViewById lookups until first use, which comes after init has inflated
     * the layout; an eager initializer here would run before the inflate call, because property
     * initializers and init blocks execute in declaration order.
     */
    private val homePlayersViews = lazy {
        listOf<PitchPlayer>(
                findViewById(ViewIds.homePlayer1PP),
                findViewById(ViewIds.homePlayer2PP),
                findViewById(ViewIds.homePlayer3PP),
                findViewById(ViewIds.homePlayer4PP),
                findViewById(ViewIds.homePlayer5PP),
                findViewById(ViewIds.homePlayer6PP),
                findViewById(ViewIds.homePlayer7PP),
                findViewById(ViewIds.homePlayer8PP),
                findViewById(ViewIds.homePlayer9PP),
                findViewById(ViewIds.homePlayer10PP),
                findViewById(ViewIds.homePlayer11PP)
        )
    }
    private val awayPlayersViews = lazy {
        listOf<PitchPlayer>(
                findViewById(ViewIds.awayPlayer1PP),
                findViewById(ViewIds.awayPlayer2PP),
                findViewById(ViewIds.awayPlayer3PP),
                findViewById(ViewIds.awayPlayer4PP),
                findViewById(ViewIds.awayPlayer5PP),
                findViewById(ViewIds.awayPlayer6PP),
                findViewById(ViewIds.awayPlayer7PP),
                findViewById(ViewIds.awayPlayer8PP),
                findViewById(ViewIds.awayPlayer9PP),
                findViewById(ViewIds.awayPlayer10PP),
                findViewById(ViewIds.awayPlayer11PP)
        )
    }
    
    init {
        // Inflation time is measured in wall-clock milliseconds and only logged at debug level
        // through Timber.
        val startTime = System.currentTimeMillis()
        LayoutInflater.from(context).inflate(R.layout.football_pitch_layout, this, true)
        val endTime = System.currentTimeMillis()
        val time = endTime - startTime
        Timber.tag("FootballPitch").d("Football Pitch inflation : ${time}ms")
    }
    
    /**
     * Both loops read each view's own player rather than the homePlayers or awayPlayers lists, so
     * a view whose player is null is still refreshed with whatever the helpers return for null.
     */
    private fun updatePlayers() {
        homePlayersViews.value.forEach { playerView ->
            val player = playerView.player
            
            // Cards
            val hasYellowCard = hasYellowCard(player, matchEvents)
            var cardState = getCardState(player, matchEvents)
            playerView.showCards(showYellowCard = hasYellowCard, redCardData = cardState)

            // Goals
            val goals = countGoalsByPlayer(player, matchEvents)
            val ownGoals = countOwnGoalsByPlayer(player, matchEvents)
            playerView.showGoals(goalsNumber = goals, ownGoalsNumber = ownGoals)
            
            // Substitution
            val subsTime = getSubstitutionInTime(player, matchEvents)
            playerView.setSubstitution(subsTime)
        }
        awayPlayersViews.value.forEach { playerView ->
            val player = playerView.player

            // Cards
            val hasYellowCard = hasYellowCard(player, matchEvents)
            var cardState = getCardState(player, matchEvents)
            playerView.showCards(showYellowCard = hasYellowCard, redCardData = cardState)

            // Goals
            val goals = countGoalsByPlayer(player, matchEvents)
            val ownGoals = countOwnGoalsByPlayer(player, matchEvents)
            playerView.showGoals(goalsNumber = goals, ownGoalsNumber = ownGoals)
            
            // Substitution
            val subsTime = getSubstitutionInTime(player, matchEvents)
            playerView.setSubstitution(subsTime)
        }
    }
    
    private fun applyAwayFormation() {
        applyFormation(awayFormation, PlayerSide.AWAY, awayPlayersViews.value)
    }
    
    private fun applyHomeFormation() {
        applyFormation(homeFormation, PlayerSide.HOME, homePlayersViews.value)
    }
    
    /**
     * Runs two builders in order: FormationBuilder first creates the formation views on this
     * layout, then FormationLayout takes those views and constrains the given player views for
     * that side.
     */
    private fun applyFormation(
            formation: String?, 
            teamType: PlayerSide, 
            playersViews: List<PitchPlayer>?
    ) {
        // A null or empty formation, or an empty view list, leaves the existing layout and
        // visibility untouched.
        if (!formation.isNullOrEmpty() && !playersViews.isNullOrEmpty()) {
            val normalizedFormation = formation.toNormalizedFormation()
            val formationBuilder = FormationBuilder(this)
            formationBuilder.setTeamType(teamType)
            // The number of formation views comes from the normalized formation's length, not from
            // the raw string.
            formationBuilder.createFormationViews(formationLength = normalizedFormation.length)
            formationBuilder.applyFormation()
            
            val formationViews = formationBuilder.getFormationViews()
            
            FormationLayout(this)
                .setTeamType(teamType)
                .setFormation(normalizedFormation)
                .setFormationViews(formationViews)
                .setPlayers(playersViews)
                .parsePlayerLines()
                .applyConstraints()
            // FootballPitch sets player view visibility only here, after their constraints have
            // been applied.
            playersViews.forEach { it.visibility = View.VISIBLE }
        }
    }
}
