/*
 * Wraps one BigDecimal amount; as a plain class it gets no data-class equals or copy.
 */
package com.galmerex.data.model.wallet

import java.math.BigDecimal

class NetDepositBody(
    val amount: BigDecimal
)
