package com.galmerex.data.model.wallet

import com.galmerex.data.model.DateTimeRange
import org.joda.time.DateTime

/**
 * Each range is built when it is read, so its end is that moment and its start is fixed relative
 * to it, not to the time the enum class was loaded.
 */
enum class TimePeriodFilter(private val range: () -> DateTimeRange) {
    ALL_TIME({ DateTimeRange(null, DateTime.now()) }),
    HOURS_24({ DateTimeRange(DateTime.now().minusDays(1), DateTime.now()) }),
    LAST_7_DAYS({ DateTimeRange(DateTime.now().minusDays(7), DateTime.now()) }),
    LAST_30_DAYS({ DateTimeRange(DateTime.now().minusDays(30), DateTime.now()) });

    val dateTimeRange: DateTimeRange get() = range()
}
