/*
 * Status checks that accept a null receiver: a null status is neither started nor finished, so
 * each property returns false for it.
 */
@file:JvmName("MatchStatusKt")

package com.galmerex.data.model.football.matchDetails

val MatchStatus?.isStarted: Boolean
    get() = this == MatchStatus.STARTED

val MatchStatus?.isFinished: Boolean
    get() = this == MatchStatus.FINISHED

val MatchStatus?.isStartedOrFinished: Boolean
    get() = when (this) {
        MatchStatus.STARTED,
        MatchStatus.FINISHED -> true
        else -> false
    }
