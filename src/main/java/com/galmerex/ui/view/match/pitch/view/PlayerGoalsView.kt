/*
 * Draws a player's goal and own-goal counts as up to three icons each, falling back to a number
 * text beyond three. updateGoals derives every child's visibility from the two counts through the
 * setVisibility extension, and null counts are treated as no goals in each condition.
 */
package com.galmerex.ui.view.match.pitch.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.extensions.setVisibility

class PlayerGoalsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    init {
        LayoutInflater.from(context).inflate(R.layout.goals_layout, this, true)
    }
    
    /**
     * The whole view's condition holds only when at least one of the two counts is positive.
     */
    fun updateGoals(
        goalNumber: Int?, 
        ownGoalsNumber: Int?
    ) {
        // Visibility View
        this.setVisibility(
            (goalNumber ?: 0) > 0 || (ownGoalsNumber ?: 0) > 0,
            GONE,
            GONE
        )
        
        // Goals
        findViewById<AppCompatImageView>(ViewIds.firstGoalIV)?.setVisibility(
            (goalNumber ?: 0) > 0,
            GONE,
            GONE
        )
        
        // Per count: 1 goal sets the first icon's condition, 2 the first and second, 3 all three,
        // and 4 or more the first icon plus the number text; for 5 the first is true, the second
        // false since 5 is outside 2..3, the third false and the text true, showing "5".
        findViewById<AppCompatImageView>(ViewIds.secondGoalIV)?.setVisibility(
            (goalNumber in 2..3),
            GONE,
            GONE
        )

        // The second argument given to setVisibility here is INVISIBLE when goalNumber is null or
        // 0 and GONE for any other value.
        findViewById<AppCompatImageView>(ViewIds.thirdGoalIV)?.setVisibility(
            (goalNumber?.let { it == 3 } ?: false),
            goalNumber?.let { return@let if (it == 0) INVISIBLE else GONE }
                ?: INVISIBLE,
            GONE
        )

        findViewById<AppCompatTextView>(ViewIds.goalNumberTV)?.setVisibility(
            (goalNumber?.let { it > 3 } ?: false),
            INVISIBLE,
            INVISIBLE
        )

        // The text is written for every count, even when its visibility condition is false.
        findViewById<AppCompatTextView>(ViewIds.goalNumberTV)?.text = goalNumber.toString()
        
        // Own Goals
        findViewById<AppCompatImageView>(ViewIds.ownFirstGoalIV)?.setVisibility(
            (ownGoalsNumber ?: 0) > 0,
            GONE,
            GONE
        )

        findViewById<AppCompatImageView>(ViewIds.ownSecondGoalIV)?.setVisibility(
            (ownGoalsNumber in 2..3),
            GONE,
            GONE
        )

        // Own goals follow the same count rules as goals, except that the third icon always passes
        // GONE.
        findViewById<AppCompatImageView>(ViewIds.ownThirdGoalIV)?.setVisibility(
            (ownGoalsNumber?.let { it == 3 } ?: false),
            GONE,
            GONE
        )

        findViewById<AppCompatTextView>(ViewIds.ownGoalNumberTV)?.setVisibility(
            (ownGoalsNumber?.let { it > 3 } ?: false),
            INVISIBLE,
            INVISIBLE
        )

        findViewById<AppCompatTextView>(ViewIds.ownGoalNumberTV)?.text = ownGoalsNumber.toString()
    }
}
