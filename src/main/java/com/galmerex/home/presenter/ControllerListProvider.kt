/*
 * Exposes the injected TutorialController as the only entry in the presenters list, while clear
 * and attachView just run the PresenterGroup default implementations.
 */
package com.galmerex.home.presenter

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ControllerListProvider @Inject constructor(
    controller: TutorialController
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(controller)

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }
}
