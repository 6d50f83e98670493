/*
 * Bundles the injected decorator, reactor and router into one PresenterGroup, whose presenters
 * list holds them in exactly that order.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ConfigurePinComposite @Inject constructor(
    decorator: ConfigurePinDecorator,
    reactor: ConfigurePinReactor,
    router: ConfigurePinRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

}
