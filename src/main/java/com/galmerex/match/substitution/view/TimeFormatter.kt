package com.galmerex.match.substitution.view

import com.galmerex.data.model.football.Time

/**
 * With no added minutes the minute is shown one-based, e.g. minutes 44 gives "45'"; with added
 * time, minutes 45 and 2 added gives "45" and "+2'" on a new line.
 */
fun Time.formatTime(): String {
    // Without added minutes the minute is shown one-based
    return if(this.additionalMinutes == 0) (this.minutes + 1).toString() + "'"
    else this.minutes.toString() + "\n+" + this.additionalMinutes + "'"
}
