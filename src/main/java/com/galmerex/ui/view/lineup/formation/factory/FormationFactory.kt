/*
 * Adds one zero-width, 1dp-high View per formation line to the pitch and returns them in order,
 * and prefixes a formation string with a single-player line.
 */
package com.galmerex.ui.view.lineup.formation.factory

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.ui.view.match.pitch.layout.PlayerSide
import com.galmerex.ui.view.match.pitch.view.FootballPitch

internal fun FootballPitch.createFormationViews(formationLength: Int, teamType: PlayerSide) =
        1.rangeTo(formationLength).map {
            View(context).apply {
                // Tags are numbered from 1 and include the side's name, so the lines of each team
                // get distinct tags.
                tag = "$${teamType.name}_$it"
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(0, this@createFormationViews.resources.getDimensionPixelSize(R.dimen.margin_1dp))
                addView(this)
            }
        }

fun String.toNormalizedFormation(): String {
    // For example "433" becomes "1433".
    return "1" + this
}
