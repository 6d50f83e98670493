/*
 * Wraps the launcher router in a presenter group whose only member is that router.
 */
package com.galmerex.launcher.routing

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class RouterList @Inject constructor(
    router: LauncherRouter
) : PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(router)
}
