/*
 * Lists the four pitch positions a player can have, each tied to a string resource for its label.
 */
package com.galmerex.data.model.football.matchDetails.lineups

import androidx.annotation.StringRes
import com.galmerex.R

enum class PlayerPosition(@StringRes val positionResId: Int) {
    GOALKEEPER(R.string.position_goalkeeper),
    DEFENDER(R.string.position_defender),
    MIDFIELDER(R.string.position_midfielder),
    ATTACKER(R.string.position_attacker)
}
