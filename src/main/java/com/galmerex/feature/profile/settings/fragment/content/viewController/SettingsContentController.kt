/*
 * Groups the injected visibility reactor, content reactor and router into one PresenterGroup,
 * exposing them as a fixed list.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class SettingsContentController @Inject constructor(
    decorator: SettingsContentVisibilityReactor,
    reactor: SettingsContentReactor,
    router: SettingsRouter
) : PresenterGroup {

    private val controllers: List<ViewHolderContract> = listOf(
        decorator,
        reactor,
        router
    )

    /**
     * Returns the same list on every read, keeping the constructor order.
     */
    override val presenters get() = controllers
}
