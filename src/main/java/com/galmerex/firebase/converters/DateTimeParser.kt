/*
 * Parses an ISO-8601 text value into a Joda DateTime; non-text values give null.
 */
package com.galmerex.firebase.converters

import app.firebase.snapshot.SnapshotMapper
import com.google.firebase.database.DataSnapshot
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class DateTimeParser : SnapshotMapper<DateTime> {

    private val formatter: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()

    override fun map(dataSnapshot: DataSnapshot): DateTime? {
        val value = dataSnapshot.value
        // A string that is not valid ISO-8601, such as "yesterday", makes parseDateTime throw
        // IllegalArgumentException rather than return null.
        return if (value is String) formatter.parseDateTime(value) else null
    }
}
