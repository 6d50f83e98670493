package com.galmerex.helpers

import org.joda.time.DateTime

/**
 * Midnight at the start of the current day, in the default time zone.
 */
fun startOfToday(): DateTime = DateTime.now().withTimeAtStartOfDay()
