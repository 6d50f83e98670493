/*
 * Bundles the split details decorator and the content reactor into one presenter group, so both
 * can be handled as a single unit. Attaching and clearing go through the PresenterGroup default
 * implementations.
 */
package com.galmerex.feature.splitDetails.fragment.content.viewController

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class SplitDetailsContentCoordinator @Inject constructor(
    decorator: SplitDetailsDecorator,
    reactor: SplitDetailsContentReactor
) :
    PresenterGroup {

    /**
     * Built once at construction, with the decorator first and the reactor second. The presenters
     * getter hands back this same list on every read.
     */
    private val decorators: List<ViewHolderContract> = listOf(decorator, reactor)

    // - - - - - - GROUP CONTROLLER - - - - - - //

    override val presenters get() = decorators

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

}
