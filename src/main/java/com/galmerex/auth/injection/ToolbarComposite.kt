/*
 * Groups the toolbar decorator, the home-button reactor and the back-press reactor into one
 * presenter group, so injecting this composite wires all three toolbar parts together.
 */
package com.galmerex.auth.injection

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ToolbarComposite @Inject constructor(
        decorator: ToolbarDecorator,
        reactor: ToolbarHomeReactor,
        router: BackPressReactor) : PresenterGroup {

    private val reactors = listOf<ViewHolderContract>(decorator, reactor, router)

    override val presenters: List<ViewHolderContract>
        get() = reactors
}
