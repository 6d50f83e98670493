/*
 * Wraps the injected StatisticBarsBinder as the one presenter of a PresenterGroup; the clear and
 * attachView overrides add nothing beyond the interface defaults they call.
 */
package com.galmerex.matchdetails.statistics.binding

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class StatisticBindersProvider @Inject constructor(
    decorator: StatisticBarsBinder) :
    PresenterGroup {

    override val presenters: List<ViewHolderContract> =
        listOf(decorator)

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)

    }

}
