/*
 * Groups the fingerprint-setup content's decorator, reactor and router into one PresenterGroup.
 * Whatever walks presenters sees them in that order: decorator, then reactor, then router.
 */
package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ConfigureFingerprintComposite @Inject constructor(
        decorator: ConfigureFingerprintDecorator,
        reactor: ConfigureFingerprintReactor,
        router: ConfigureFingerprintRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
