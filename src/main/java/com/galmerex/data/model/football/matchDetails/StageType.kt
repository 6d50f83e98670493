/*
 * Maps each tournament stage to a string resource, so its display text comes from the app's
 * resources rather than the enum name.
 */
package com.galmerex.data.model.football.matchDetails

import androidx.annotation.StringRes

import com.galmerex.R

enum class StageType(@StringRes val nameRes: Int) {
    GROUP(R.string.stage_group),
    ROUND_OF_16(R.string.stage_round_of_16),
    QUARTER_FINALS(R.string.stage_quarter_finals),
    SEMI_FINALS(R.string.stage_semi_finals),
    THIRD_PLACE_PLAY_OFF(R.string.stage_third_place_play_off),
    FINAL(R.string.stage_final)
}
