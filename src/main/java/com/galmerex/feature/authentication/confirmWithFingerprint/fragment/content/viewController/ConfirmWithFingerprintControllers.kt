/*
 * Groups the fingerprint reactor and router into one presenter list, reactor first, so code
 * holding this PresenterGroup can reach both through a single property.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ConfirmWithFingerprintControllers @Inject constructor(
    reactor: ConfirmWithFingerprintReactor,
    router: ConfirmWithFingerprintRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(reactor, router)

}
