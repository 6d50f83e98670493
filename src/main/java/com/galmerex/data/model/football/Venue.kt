/*
 * Holds a venue's name and city, both required strings.
 */
package com.galmerex.data.model.football

data class Venue(
    val name: String,
    val city: String
)
