/*
 * Groups the single injected NetDepositController into the presenter list that PresenterGroup
 * works with, returning the same one-item list on every read.
 */
package com.galmerex.feature.wallet.activity.presenter

import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class WalletReactorHost @Inject constructor(reactor: NetDepositController
) : PresenterGroup {

    private val reactors: List<NetDepositController> = listOf(reactor)

    override val presenters: List<NetDepositController>
        get() = reactors

}
