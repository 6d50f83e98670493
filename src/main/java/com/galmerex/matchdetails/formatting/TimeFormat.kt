/*
 * Formats clock times as minute strings. Without added time, the commentary form is one higher:
 * minutes 44 gives "45'" rather than "44'".
 */
package com.galmerex.matchdetails.formatting

import com.galmerex.data.model.football.Time

fun Time.formatPeriodCommentaryTime(): String =
        if (additionalMinutes == 0) "${minutes + 1}'"
        else "${minutes}+${additionalMinutes}'"

fun Time.formatPeriodTime(): String =
        if (additionalMinutes == 0) "${minutes}'"
        else "${minutes}+${additionalMinutes}'"
