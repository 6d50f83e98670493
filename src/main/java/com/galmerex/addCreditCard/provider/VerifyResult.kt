/*
 * Closed set of card verification outcomes, each a singleton object that is also a Result.
 */
package com.galmerex.addCreditCard.provider

import com.galmerex.data.model.result.Result

sealed class VerifyResult : Result {

    object VerifyFailure : VerifyResult()

    object Declined : VerifyResult()

    object Invalid : VerifyResult()

    object Verified : VerifyResult()

    object Unknown : VerifyResult()

}
