/*
 * Groups the competition screen's view lifecycle decorator into one presenter group, so a single
 * attachView or clear covers it; both overrides only defer to the PresenterGroup defaults.
 */
package com.galmerex.feature.competition.activity.decorator

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ViewDecoratorList @Inject constructor(
    decorator: ViewLifecycleDecorator
) : PresenterGroup {
    override fun attachView(view: View) {
        super.attachView(view)
    }
    override fun clear() {
        super.clear()
    }
    //region PresenterGroup
    override val presenters: List<ViewHolderContract> = listOf(decorator)
    //endregion
}
