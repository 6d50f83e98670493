package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController

import com.galmerex.core.ui.presenter.base.Presenter
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ConfigureFingerprintComposite @Inject constructor(
        decorator: ConfigureFingerprintDecorator,
        reactor: ConfigureFingerprintReactor,
        router: ConfigureFingerprintRouter
) : PresenterGroup {

    /**
     * Groups the decorator, reactor and router in this order.
     */
    override val presenters: List<Presenter> = listOf(decorator, reactor, router)
}
