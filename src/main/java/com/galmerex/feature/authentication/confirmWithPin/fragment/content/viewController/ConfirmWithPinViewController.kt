package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController

import com.galmerex.base.view.controller.presenter.Presenter
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ConfirmWithPinViewController @Inject constructor(
    decorator: ConfirmWithPinDecorator,
    reactor: ConfirmWithPinReactor,
    router: ConfirmWithPinRouter
) : PresenterGroup {

    override val presenters: List<Presenter> = listOf(decorator, reactor, router)

}
