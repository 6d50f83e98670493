/*
 * Bundles the toolbar decorator, the home-item reactor and the back router into one composite
 * presenter. InfoActivityController attaches it to the toolbar view and clears it on destroy.
 */
package com.galmerex.feature.common.info.activity.viewmodel.presenters

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup as CompositePresenter
import javax.inject.Inject

class PresenterGroup @Inject constructor(
        decorator: ToolbarDecorator,
        reactor: OptionsItemReactor,
        router: BackRouter
) : CompositePresenter {
    override val presenters: List<ViewHolderContract> = listOf(
            decorator,
            reactor,
            router
    )
}
