/*
 * Holds the current limits with pending limits and a pending DateTime, both of which may be null.
 */
package com.galmerex.data.model.wallet

import org.joda.time.DateTime

data class LimitsResponse(
    val current: Limits,
    val pending: Limits?,
    val pendingDate: DateTime?
)
