/*
 * Groups the navigation, page and router presenters into a single PresenterGroup, letting
 * TutorialController attach the root view to all three and clear them with one call each.
 */
package com.galmerex.feature.tutorials.activity.factory

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TutorialComponents @Inject constructor(
        reactor: TutorialNavigationView,
        decorator: TutorialPageView,
        router: TutorialRouter

) : PresenterGroup {

    override val presenters = listOf<ViewHolderContract>(
            reactor,
            decorator,
            router
    )

}
