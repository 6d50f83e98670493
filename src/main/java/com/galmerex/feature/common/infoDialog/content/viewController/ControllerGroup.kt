/*
 * Groups the info dialog's content presenter and button presenter into one PresenterGroup; clear
 * and attachView only defer to the interface defaults.
 */
package com.galmerex.feature.common.infoDialog.content.viewController

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ControllerGroup
@Inject constructor
(
    contentViewController: InfoDialogContentDecorator,
    buttonController: DialogButtonReactor
): PresenterGroup
{

    /*
        Vars
     */

    private val controllers: List<ViewHolderContract> = listOf(contentViewController, buttonController)

    /*
        Implementation
     */

    override fun clear() { super.clear() }
    // Returns the list built at construction, so the content presenter always comes before the
    // button presenter.
    override val presenters: List<ViewHolderContract> get() = controllers
    override fun attachView(view: View) { super.attachView(view) }
}
