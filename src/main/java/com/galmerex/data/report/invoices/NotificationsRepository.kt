/*
 * Declares an empty injectable class constructed with NotificationsQueries.
 */
package com.galmerex.data.report.invoices

import javax.inject.Inject

class NotificationsRepository @Inject constructor(queries: NotificationsQueries)
