package com.galmerex.data.model.football.matchDetails

import lib.data.store.mapping.annotation.DataKey

/**
 * The id is the store key for this group; name is plain data.
 */
data class Group(
    @DataKey val id: String,
    val name: String
)
