/*
 * Groups presenters for the stats screen. Its list holds only the injected StatsBarPresenter, and
 * clear and attachView defer to the PresenterGroup defaults.
 */
package com.galmerex.ui.match.stats.presenter

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class StatsPresenterGroup @Inject constructor(
    decorator: StatsBarPresenter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(
        decorator
    )

    override fun clear() = super.clear()

    override fun attachView(view: View) = super.attachView(view)
}
