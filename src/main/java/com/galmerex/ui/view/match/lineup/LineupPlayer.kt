/*
 * Displays one lineup player: a styled shirt number and name, a position label, and icons for
 * cards, goals and substitutions. Setting either the player or the event config rebinds both name
 * and events from the current pair, so the two can be assigned in any order and the view ends up
 * consistent. The name and position are written later through the name view's message queue, while
 * the event icons are updated at once.
 */
package com.galmerex.ui.view.match.lineup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.di.playerevents.model.PlayerEventsConfig
import com.galmerex.extensions.setVisibility
import com.galmerex.matchdetails.formatting.PlayerNameStylizer
import kotlinx.android.synthetic.main.lineup_player_layout.view.*

class LineupPlayer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var player: Player? = null
        set(value) {
            field = value
            bindNameAndPosition(value)
            bindEvents(playerEventsConfig)
        }

    var playerEventsConfig: PlayerEventsConfig? = null
        set(value) {
            field = value
            bindNameAndPosition(player)
            bindEvents(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.lineup_player_layout, this, true)
    }

    // Declared after init, which is fine because init does not use it and the property setters can
    // only run after construction.
    private val nameFormatter = PlayerNameStylizer(context)

    private fun bindNameAndPosition(player: Player?) {
        // Posting defers the text update until the view's queue runs, so the name can appear a
        // moment after the event icons.
        playerNameTV?.post {
            // The shirt name is preferred and the display name is the fallback; the uniform number
            // is passed as a string, or null if missing.
            playerNameTV?.text = nameFormatter.formatPlayerName(player?.uniform?.toString(), player?.shirtName ?: player?.displayName, R.color.turquoise_dark)
            // A missing position leaves the label empty; otherwise the string resource is looked
            // up and its first letter capitalised.
            playerPositionTV?.text = player?.position?.let { context.getString(it.positionResId) }?.capitalize()
        }
    }

    private fun bindEvents(playerEventsConfig: PlayerEventsConfig?) {
        bindCards(playerEventsConfig)
        // A null config counts as zero goals and zero own goals, which hides the goals view.
        bindGoals(playerEventsConfig?.goalsNumber ?: 0, playerEventsConfig?.ownGoalsNumber ?: 0)
        setSubstitutionIn(playerEventsConfig?.isPlayerIn)
        setSubstitutionOut(playerEventsConfig?.isPlayerOut)
    }

    private fun bindGoals(goalNumber: Int, ownGoalNumber: Int) {
        // Shown if either count is positive: for example, 0 goals and 1 own goal still shows it.
        goalsPGV?.setVisibility(goalNumber > 0 || ownGoalNumber > 0, View.GONE)
        goalsPGV?.updateGoals(goalNumber, ownGoalNumber)
    }

    private fun bindCards(config: PlayerEventsConfig?) {
        // The first matching flag wins: second yellow, then red, then yellow. So a config with
        // both hasRedCard and hasYellowCard shows the red icon.
        val drawableId = when {
            config?.hasSecondYellowCard == true -> R.drawable.ic_yellow_red
            config?.hasRedCard == true -> R.drawable.ic_red
            config?.hasYellowCard == true -> R.drawable.ic_yellow
            else -> null
        }

        cardIV?.setVisibility(drawableId != null, View.GONE)
        // The image is only changed when a card applies; otherwise the view is hidden and keeps
        // its old drawable.
        if (drawableId != null) {
            cardIV?.setImageResource(drawableId)
        }
    }

    private fun setSubstitutionIn(isPlayerIn: Boolean?) {
        iconInIV?.setVisibility(isPlayerIn, View.GONE)
    }

    private fun setSubstitutionOut(isPlayerOut: Boolean?) {
        iconOutIV?.setVisibility(isPlayerOut, View.GONE)
    }
}
