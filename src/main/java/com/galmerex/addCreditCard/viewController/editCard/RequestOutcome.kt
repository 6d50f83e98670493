package com.galmerex.addCreditCard.viewController.editCard

import com.galmerex.data.model.result.Result

/**
 * Result values reported by CardEditor; Completed is returned for non-failed requests.
 */
sealed class RequestOutcome : Result {
    object Pending : RequestOutcome()
    object Completed : RequestOutcome()
}
