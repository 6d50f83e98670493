/*
 * Groups the step router and the up-navigation handler into one PresenterGroup, so injection
 * supplies both together as the activity's presenters.
 */
package com.galmerex.feature.authorization.register.activity.injection

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ActivityComposite @Inject constructor(
    router: RegisterRouter,
    reactor: ActivityBackHandler
) : PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(
        router,
        reactor
    )
}
