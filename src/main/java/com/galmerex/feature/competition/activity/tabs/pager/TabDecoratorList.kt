/*
 * Wraps the tabs binder in a presenter group so the tabs screen drives it as one unit; attachView
 * and clear only defer to the PresenterGroup defaults.
 */
package com.galmerex.feature.competition.activity.tabs.pager

import android.view.View
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TabDecoratorList @Inject constructor(
    decorator : TabsBinder
) : PresenterGroup {
    override fun attachView(view: View) {
        super.attachView(view)
    }
    override fun clear() {
        super.clear()
    }
    //region PresenterGroup
    override val presenters = listOf(decorator)
    //endregion
}
