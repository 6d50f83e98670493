/*
 * Date helpers built on Joda-Time: pattern formatting in the app's default locale, calendar-day
 * comparison, and formatting in the device's date style.
 */
package com.galmerex.format

import android.content.Context
import android.text.format.DateFormat
import com.galmerex.extensions.CountryNameResolver
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The locale comes from CountryNameResolver.getDefaultLocale rather than from the pattern or the
 * DateTime.
 */
fun DateTime.format(pattern: String): String =
    DateTimeFormat
        .forPattern(pattern)
        .withLocale(CountryNameResolver.getDefaultLocale())
        .print(this)

/**
 * Compares each value's own year and day-of-year fields, so times in different zones are compared
 * by their local calendar days.
 */
fun DateTime.isSameDayAs(other: DateTime) = year == other.year && dayOfYear == other.dayOfYear

/**
 * Uses the short date format that the Context's system settings select.
 */
fun DateTime.toLocalizedDateString(context: Context): String = DateFormat.getDateFormat(context).format(this.toDate())
