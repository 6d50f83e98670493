/*
 * Checks whether a match has reached a given period by comparing Period enum ordinals, so the
 * declaration order must follow match order. A null current period counts as not reached.
 */
package com.galmerex.matchdetails.formatting

import timber.log.Timber
import com.galmerex.data.model.football.Period

fun isPeriodReached(current: Period?, period: Period): Boolean {
    Timber.tag("isGivenOrOver").d("this is Null: ${current == null}")
    return current.run {
        if (current == null) return false
        Timber.tag("isGivenOrOver").d("this: ${current.name} ordinal ${current.ordinal}")
        Timber.tag("isGivenOrOver").d("period: ${period.name} ordinal ${period.ordinal}")
        current.ordinal >= period.ordinal
    }
}
