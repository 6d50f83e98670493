/*
 * Pairs a team id with a split id as one serializable value.
 */
package com.galmerex.data.model.trading

import java.io.Serializable

data class SplitDetails(
        val teamId: String,
        val splitId: String
) : Serializable
