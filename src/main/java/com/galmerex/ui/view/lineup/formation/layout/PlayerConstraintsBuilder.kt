/*
 * Attaches player views to formation line views on the pitch by editing ConstraintSets. The
 * setters collect the line views, the players, the side and the formation string. parsePlayerLines
 * must run after them to split the players into groups, one per line. applyConstraints then pins
 * each player vertically to its line view and horizontally to its neighbours or to the start and
 * end guidelines.
 */
package com.galmerex.ui.view.lineup.formation.layout

import com.galmerex.ui.view.match.pitch.layout.PlayerSide
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.galmerex.R
import com.galmerex.ui.view.match.pitch.view.FootballPitch
import com.galmerex.ui.view.match.pitch.view.PitchPlayer

class PlayerConstraintsBuilder(private val footballPitch: FootballPitch) {

    private var formationViews: List<View>? = null
    private var playerLines: List<List<PitchPlayer>>? = null
    private var formation: String? = null
    private var players: List<PitchPlayer>? = null
    private var teamType: PlayerSide? = null

    fun setFormationViews(formationViews: List<View>): PlayerConstraintsBuilder {
        this.formationViews = formationViews
        return this
    }

    fun setPlayers(playersViews: List<PitchPlayer>): PlayerConstraintsBuilder {
        this.players = playersViews
        return this
    }

    fun setTeamType(teamType: PlayerSide): PlayerConstraintsBuilder {
        this.teamType = teamType
        return this
    }

    fun setFormation(formation: String): PlayerConstraintsBuilder {
        this.formation = formation
        return this
    }

    private fun chainPlayersHorizontally(players: List<PitchPlayer>) {
        if (players.size >= 2) {
            ConstraintSet().also {
                it.clone(footballPitch)
                val playerIds = players.map { player -> player.id }
                it.createHorizontalChain(R.id.startGuideline, ConstraintSet.LEFT, R.id.endGuideline, ConstraintSet.RIGHT, playerIds.toIntArray(), null, ConstraintSet.CHAIN_SPREAD)
            }
        }
    }

    /**
     * Clones the pitch's current constraints, so each call builds on the earlier ones, and writes
     * them back at the end.
     */
    private fun connectPlayer(numberInLine: Int, players: List<PitchPlayer>, line: View) {
        ConstraintSet().apply {
            clone(footballPitch)
            connect(players[numberInLine].id, ConstraintSet.TOP, line.id, ConstraintSet.TOP)
            connect(players[numberInLine].id, ConstraintSet.BOTTOM, line.id, ConstraintSet.BOTTOM)
            val size = players.size
            // A lone player is tied to both guidelines, which centres it between them.
            if (size == 1) {
                connect(players[0].id, ConstraintSet.START, R.id.startGuideline, ConstraintSet.START)
                connect(players[0].id, ConstraintSet.END, R.id.endGuideline, ConstraintSet.END)
            } else if (numberInLine == 0) {
                connect(players[0].id, ConstraintSet.START, R.id.startGuideline, ConstraintSet.START)
                connect(players[0].id, ConstraintSet.END, players[1].id, ConstraintSet.START)
            } else if (numberInLine == size - 1) {
                connect(players[numberInLine].id, ConstraintSet.END, R.id.endGuideline, ConstraintSet.END)
                connect(players[numberInLine].id, ConstraintSet.START, players[size - 2].id, ConstraintSet.END)
            } else {
                connect(players[numberInLine].id, ConstraintSet.END, players[numberInLine + 1].id, ConstraintSet.START)
                connect(players[numberInLine].id, ConstraintSet.START, players[numberInLine - 1].id, ConstraintSet.END)
            }
            applyTo(footballPitch)
        }
    }

    // Each digit of the formation is the number of players in one line.
    fun parsePlayerLines(): PlayerConstraintsBuilder {
        // A null formation leaves playerLines null, and applyConstraints then throws. For example,
        // "442" with 10 players gives groups at indices 0-3, 4-7 and 8-9.
        playerLines = formation?.let {
            val expectedPlayers = mutableListOf<List<PitchPlayer>>()
            var firstPlayerIndex = 0
            it.forEach { char ->
                val playersCount = char.toString().toInt()
                // subList throws IndexOutOfBoundsException if the digits add up to more than the
                // player count, and a non-digit character makes toInt throw NumberFormatException.
                val playersForLine = this.players?.subList(firstPlayerIndex, firstPlayerIndex + playersCount)
                // Away groups are stored in reverse order.
                val processedLine = if (teamType == PlayerSide.AWAY) playersForLine?.reversed() else playersForLine
                firstPlayerIndex += playersCount
                // If players is null, no group is added and the result is an empty list.
                processedLine?.let { line -> expectedPlayers.add(line) }
            }
            expectedPlayers
        }
        return this
    }

    fun applyConstraints() {
        val lines = formationViews
                ?: throw  IllegalStateException("No formation views defined!")
        // Line views and player groups are matched by index, so more line views than groups makes
        // get throw.
        lines.forEachIndexed { index, line ->
            val lineOfPlayers = playerLines?.get(index)
                    ?: throw  IllegalStateException("No players for formation line!")
            lineOfPlayers.indices.forEach { playerIndex ->
                connectPlayer(playerIndex, lineOfPlayers, line)
            }
            chainPlayersHorizontally(lineOfPlayers)
        }
    }

}
