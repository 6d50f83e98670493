/*
 * Exposes the injected head-to-head decorator as the single entry in this group's presenter list.
 */
package com.galmerex.di.matchdetails.lifecycle

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class HeadToHeadDecorators @Inject constructor(
        headToHeadDecorator: HeadToHeadDecorator
) : PresenterGroup {

    /**
     * Built once, at construction.
     */
    override val presenters: List<ViewHolderContract> = listOf(headToHeadDecorator)
}
