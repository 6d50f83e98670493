/*
 * Maps each match outcome to the resources a view needs to show it, a label string and a
 * background drawable. Both lookups are whens with no else, so a new ResultType must be added to
 * each before it compiles.
 */
@file:JvmName("ResultTypeKt")

package com.galmerex.data.model.football.previousMatch

import com.galmerex.R

val ResultType.nameResId: Int
    get() {
        return when(this) {
            ResultType.WON -> R.string.previous_game_win_label
            ResultType.DRAW -> R.string.previous_game_draw_label
            ResultType.LOST -> R.string.previous_game_loss_label
        }
    }

/**
 * Chosen per outcome alongside nameResId, so a DRAW gets both the draw label and the draw
 * background.
 */
val ResultType.backgroundResId: Int
    get() {
        return when(this) {
            ResultType.WON -> R.drawable.previous_game_win_background
            ResultType.DRAW -> R.drawable.previous_game_draw_background
            ResultType.LOST -> R.drawable.previous_game_loss_background
        }
    }
