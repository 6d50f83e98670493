/*
 * Lists three periods, daily, weekly and monthly, as deposit limit types.
 */
package com.galmerex.data.model.wallet

enum class DepositLimitType {
    DAILY,
    WEEKLY,
    MONTHLY
}
