package com.galmerex.feature.authentication.fingerprint.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Group that contains all delegates for the content view of the fingerprint screen.
 */
class FingerprintDelegates @Inject constructor(
    decorator: FingerprintLoginBinder,
    reactor: FingerprintReactor,
    router: FingerprintRouter
) : PresenterGroup {

    /**
     * The order in this list is the order in which the group hands the delegates on.
     */
    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
