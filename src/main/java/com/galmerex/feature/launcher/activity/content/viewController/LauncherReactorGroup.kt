/*
 * Groups the launcher's content reactor and router so that the root reactor can attach and clear
 * both through a single controller.
 */
package com.galmerex.feature.launcher.activity.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class LauncherReactorGroup @Inject constructor(
    reactor: LauncherContentReactor,
    router: LauncherRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(
        reactor,
        router
    )
}
