package com.galmerex.matchdetails.formatting

import com.galmerex.data.model.football.Period

fun isPeriodReached(current: Period?, period: Period): Boolean {
    k.a.a.c("isGivenOrOver").a("this is Null: ${current == null}")
    return current.run {
        // A null current period counts as not reached.
        if (current == null) return false
        k.a.a.c("isGivenOrOver").a("this: ${current.name} ordinal ${current.ordinal}")
        k.a.a.c("isGivenOrOver").a("period: ${period.name} ordinal ${period.ordinal}")
        // Relies on Period declaration order matching match order; reordering the enum changes the
        // result.
        current.ordinal >= period.ordinal
    }
}
