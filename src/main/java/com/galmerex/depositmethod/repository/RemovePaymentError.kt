/*
 * The errors a payment method removal can map to; only a generic case exists.
 */
package com.galmerex.depositmethod.repository

import com.galmerex.data.model.result.Result

internal sealed class RemovePaymentError: Result {
    object GenericRemoveError : RemovePaymentError()
}
