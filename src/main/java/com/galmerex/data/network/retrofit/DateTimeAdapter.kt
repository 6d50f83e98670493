/*
 * Moshi adapter methods that map ISO-8601 strings to Joda DateTime values and back.
 */
package com.galmerex.data.network.retrofit

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class DateTimeAdapter {

    private val formatter: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()

    @FromJson
    fun fromJson(value: String): DateTime = formatter.parseDateTime(value)

    @ToJson
    fun toJson(value: DateTime): String = value.toString()
}
