/*
 * Wraps the single NewFundsReactor in a PresenterGroup so it is exposed through one presenters
 * list.
 */
package com.galmerex.feature.wallet.activity.newFunds.viewController

import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class NewFundsReactors @Inject constructor(
        reactor: NewFundsReactor
) : PresenterGroup {

    override val presenters = listOf(reactor)
}
