package com.galmerex.feature.splitDetails.fragment.content.viewController

import android.view.View
import com.galmerex.architecture.view.viewController.base.ViewController
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class SplitDetailsContentCoordinator @Inject constructor(
    decorator: SplitDetailsDecorator,
    reactor: SplitDetailsContentReactor
) :
    PresenterGroup {

    /**
     * Order is fixed here: the decorator comes before the reactor, so group calls reach the
     * figures first.
     */
    private val decorators: List<ViewController> = listOf(decorator, reactor)

    // - - - - - - GROUP CONTROLLER - - - - - - //

    override val presenters get() = decorators

    /**
     * Delegates to the group default, which presumably fans out over the presenters list.
     */
    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

}
