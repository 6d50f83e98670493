/*
 * Gathers the injected decorator, reactor and router into one presenter list, so the screen drives
 * all three together through the PresenterGroup contract.
 */
package com.galmerex.threedomain.webview.ui

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ThreeDsComponents @Inject constructor(
    decorator: WebViewDecorator,
    reactor: WebViewReactor,
    router: ThreeDsRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(
        decorator,
        reactor,
        router
    )

}
