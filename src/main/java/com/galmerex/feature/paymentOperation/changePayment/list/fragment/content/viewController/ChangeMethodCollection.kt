/*
 * Puts the injected decorator, reactor and router for the payment-method list into one fixed list,
 * which this PresenterGroup hands out through presenters.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract as Presenter
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * The list keeps constructor order, and presenters returns that same list on every read.
 */
class ChangeMethodCollection @Inject constructor(
		decorator: PaymentMethodsDecorator,
		reactor: ChangeMethodReactor,
		router: PaymentMethodsRouter)
	: PresenterGroup {
	//region > FIELDS
	private val handlers: List<Presenter> = listOf(decorator, reactor, router)
	//endregion
	
	//region > OVERRIDES
	override val presenters get() = handlers
	//endregion
}
