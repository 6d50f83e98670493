package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController

import com.galmerex.core.ui.controller.presenter.Presenter
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ChangeMethodCollection @Inject constructor(
		decorator: PaymentMethodsDecorator,
		reactor: ChangeMethodReactor,
		router: PaymentMethodsRouter)
	: PresenterGroup {
	//region > FIELDS
	private val handlers: List<Presenter> = listOf(decorator, reactor, router)
	//endregion
	
	//region > OVERRIDES
	override fun getPresenters() = handlers
	//endregion
}
