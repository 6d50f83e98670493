/*
 * A named group whose id field carries the DataKey annotation.
 */
package com.galmerex.data.model.football.matchDetails

import e.a.a.mapping.DataKey

data class Group(
    @DataKey val id: String,
    val name: String
)
