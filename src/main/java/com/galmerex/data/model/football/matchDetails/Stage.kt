/*
 * Wraps an optional stage name so it can be Java-serialized.
 */
package com.galmerex.data.model.football.matchDetails

import java.io.Serializable

data class Stage(
    val name: String?
) : Serializable
