/*
 * Picks a team's shown name: shortName when it is set, otherwise name.
 */
@file:JvmName("TeamOverviewKt")

package com.galmerex.data.model.football

val TeamOverview.displayedName: String
    get() = shortName ?: name
