/*
 * Holds one period's home and away goals, where either side may be null.
 */
package com.galmerex.data.model.football

import java.io.Serializable

data class Score(
    val home: Int?,
    val away: Int?
) : Serializable
