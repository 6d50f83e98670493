package com.galmerex.firebase.datetime

import com.google.firebase.database.DataSnapshot
import org.joda.time.DateTime

/**
 * Reads the snapshot as an ISO date-time string, so any other string form makes the DateTime
 * constructor throw.
 */
class DateTimeConverter : (DataSnapshot) -> DateTime {
    // A missing value is passed on as null, which DateTime takes as the current time.
    override fun invoke(dataSnapshot: DataSnapshot): DateTime =
        DateTime(dataSnapshot.getValue(String::class.java))
}
