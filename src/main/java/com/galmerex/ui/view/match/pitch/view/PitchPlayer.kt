/*
 * Shows one player's marker on the pitch: it inflates its own layout, styles it for its side from
 * an XML attribute, and exposes setters that FootballPitch calls for the shirt number and name,
 * card icon, goals and substitution mark. Styling happens once in init, while player and the show
 * methods can be called repeatedly afterwards and only change text, images and visibility.
 */
package com.galmerex.ui.view.match.pitch.view

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.extensions.setTextColorRes
import com.galmerex.extensions.setVisibility
import com.galmerex.ui.view.match.pitch.layout.PlayerSide

class PitchPlayer @JvmOverloads constructor(
        context: Context, 
        attrs: AttributeSet? = null, 
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    var player: Player? = null
        set(value) {
            // Null clears both texts; otherwise the number view shows uniform as a string and the
            // name view shows shirtName.
            field = value
            findViewById<TextView>(ViewIds.playerNumberTV)?.text = value?.let { it.uniform.toString() }
            findViewById<TextView>(ViewIds.playerNameTV)?.text = value?.shirtName
        }
    
    init {
        LayoutInflater.from(context).inflate(R.layout.pitch_player_layout, this, true)
        applyStyle(context, attrs)
    }
    
    private fun applyStyle(context: Context, attrs: AttributeSet?) {
        with(context.theme) {
            val a = obtainStyledAttributes(attrs, Styleables.PitchPlayer, 0, 0)
            // The first attribute of the PitchPlayer styleable is read as an ordinal into
            // PlayerSide.values() and defaults to 0, the first constant; the value must be a valid
            // ordinal or the array lookup throws.
            val playerSide = PlayerSide.values()[a.getInteger(0, 0)]
            
            val numberTV = findViewById<TextView>(ViewIds.playerNumberTV)                       
            numberTV?.setBackgroundResource(playerSide.backgroundRes)
            setTextColorRes(numberTV, playerSide.colorRes)
            
            findViewById<PlayerGoalsView>(ViewIds.goalPGV)?.apply {
                setBackgroundResource(playerSide.goalBackgroundRes)
                // The side's margin dimension is converted to pixels and used as equal padding on
                // all four sides of the goals view.
                val margin = context.resources.getDimensionPixelSize(playerSide.marginRes)
                setPadding(margin, margin, margin, margin)
            }
            
            findViewById<AppCompatImageView>(ViewIds.outIV)?.apply {
                setBackgroundResource(playerSide.iconRes)
                // An iconMarginRes of null or 0 leaves the icon's padding as it is; otherwise its
                // dimension in pixels pads all four sides.
                val margin = playerSide.iconMarginRes?.takeIf { it != 0 }
                margin?.let {
                    val itMargin = resources.getDimensionPixelSize(it)
                    setPadding(itMargin, itMargin, itMargin, itMargin)
                }
            }
            
            findViewById<ImageView>(ViewIds.cardIV)?.apply {
                setBackgroundResource(playerSide.iconRes)
                // Same margin rule as the out icon above.
                val margin = playerSide.iconMarginRes?.takeIf { it != 0 }
                margin?.let {
                    val itMargin = resources.getDimensionPixelSize(it)
                    setPadding(itMargin, itMargin, itMargin, itMargin)
                }
            }
            
            // recycle must come after every read from a, since the TypedArray is handed back for
            // reuse.
            a.recycle()
        }
    }

    fun showGoals(goalsNumber: Int?, ownGoalsNumber: Int?) {
        // Nulls are logged as an empty name and 0, while the original, possibly null, counts are
        // passed on unchanged.
        Timber.tag("PitchPlayer").d("set Goals for ${player?.shirtName ?: ""} goalsNumber: ${goalsNumber ?: 0} ownGoals: ${ownGoalsNumber ?: 0}")
        findViewById<PlayerGoalsView>(ViewIds.goalPGV)?.updateGoals(goalNumber = goalsNumber, ownGoalsNumber = ownGoalsNumber)
    }

    fun showCards(showYellowCard: Boolean, redCardData: RedCardData) {
        val showRedCard = redCardData.showRedCard
        
        // Chooses one icon by priority: a red card from a second yellow gives ic_yellow_red, a
        // plain red gives ic_red, otherwise a yellow gives ic_yellow; for example showYellowCard
        // true, showRedCard true and isSecondYellow false yields ic_red. With no card the drawable
        // is null and the visibility condition is false.
        val cardIconRes = when {
            showRedCard && redCardData.isSecondYellow -> R.drawable.ic_yellow_red
            showRedCard -> R.drawable.ic_red
            showYellowCard -> R.drawable.ic_yellow
            else -> null
        }
        
        findViewById<ImageView>(ViewIds.cardIV)?.setVisibility(
            cardIconRes != null,
            GONE,
            GONE
        )
        
        findViewById<ImageView>(ViewIds.cardIV)?.setImageDrawable(
                cardIconRes?.let { ContextCompat.getDrawable(context, it) }
        )
    }
    
    /**
     * Only whether minutes is null matters; the time itself is not displayed here.
     */
    fun setSubstitution(minutes: String?) {
        findViewById<AppCompatImageView>(ViewIds.outIV)?.setVisibility(
            minutes != null,
            GONE,
            GONE
        )
    }
}
