/*
 * Holds a VAT amount and its percentage as BigDecimal values, and either one may be null.
 */
package com.galmerex.data.model.trading

import java.math.BigDecimal

data class VatDataResponse(val vat: BigDecimal?, val vatPercentage: BigDecimal?)
