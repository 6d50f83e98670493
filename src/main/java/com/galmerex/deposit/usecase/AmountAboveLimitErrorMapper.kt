/*
 * Recognises a request-validation error whose reason is amount above limit and maps it to a
 * DepositOverLimit result.
 */
package com.galmerex.deposit.usecase

import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.data.model.error.Reason
import com.galmerex.di.response.ResultHandler
import com.galmerex.di.response.hasError
import com.galmerex.error.message.ErrorKey

internal class AmountAboveLimitErrorMapper(private val amount: String) : ResultHandler<DepositResult> {

    override fun isError(response: ErrorResponse?): Boolean {
        val key = ErrorKey(Domain.requestValidation, Reason.amountAboveLimit)
        return hasError(response, key)
    }

    /**
     * The response is not read: the result always carries the amount string given to the
     * constructor, unchanged.
     */
    override fun mapError(response: ErrorResponse?): DepositResult {
        return DepositResult.DepositOverLimit(amount)
    }
}
