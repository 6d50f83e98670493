/*
 * Groups the address step's decorator, reactor and router into one PresenterGroup so they are
 * attached and cleared as a unit; both overrides only call the PresenterGroup defaults.
 */
package com.galmerex.feature.authorization.register.step.address.content.viewController

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class AddressContentComponents @Inject constructor(
    decorator: AddressContentDecorator,
    reactor: AddressContentReactor,
    router: AddressContentRouter
) : PresenterGroup {

    /**
     * Fixed order of decorator, reactor, then router; the presenters getter returns this same
     * list.
     */
    private val components = listOf<ViewHolderContract>(
        decorator, reactor, router
    )

    override fun clear() {
        super<PresenterGroup>.clear()
    }

    override val presenters: List<ViewHolderContract>
        get() = components

    override fun attachView(view: View) {
        super<PresenterGroup>.attachView(view)
    }
}
