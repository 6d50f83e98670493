/*
 * Sealed result type for withdraw flows, with Empty as its only case.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.data.model.result.Result

internal sealed class WithdrawResult : Result {

    object Empty : WithdrawResult()
}
