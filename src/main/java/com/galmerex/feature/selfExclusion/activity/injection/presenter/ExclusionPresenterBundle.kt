/*
 * Groups the lifecycle presenter and the dialog presenter into one PresenterGroup, listed as
 * decorator then router, so the screen can treat them as a unit.
 */
package com.galmerex.feature.selfExclusion.activity.injection.presenter

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ExclusionPresenterBundle @Inject constructor(
    decorator: ExclusionLifecyclePresenter,
    router: ExclusionDialogPresenter
) : PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(decorator, router)
}
