/*
 * Order predicates: bankrupt by type, and executed means any status other than ACTIVE.
 */
package com.galmerex.order.detail.di

import com.galmerex.data.model.trading.Order

fun Order.isBankrupt() = type == Order.Type.BANKRUPT

fun Order.isExecuted() = status != Order.Status.ACTIVE

fun Order.isActive() = status == Order.Status.ACTIVE
