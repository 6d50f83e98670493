/*
 * Maps HOME and AWAY to their host and guest label string resources; the when has no else, so a
 * new constant won't compile until mapped.
 */
@file:JvmName("HostTypeKt")

package com.galmerex.data.model.football.previousMatch

import com.galmerex.R

val HostType.nameResId: Int
    get() = when(this) {
        HostType.HOME -> R.string.previous_match_host_label
        HostType.AWAY -> R.string.previous_match_guest_label
    }
