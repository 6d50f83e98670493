/*
 * Groups TabsDecorator and MatchTabsView into one PresenterGroup. presenters always returns the
 * same list built at construction, with the decorator first and the tab listener second.
 */
package com.galmerex.feature.matchDetails.activity.tabs2

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TabsComposite @Inject constructor(
        decorator: TabsDecorator,
        reactor: MatchTabsView
) : PresenterGroup {

    private val components: List<ViewHolderContract> = listOf(
            decorator,
            reactor
    )

    override fun clear() {
        super.clear()
    }

    override val presenters: List<ViewHolderContract>
        get() = components

    override fun attachView(view: View) {
        super.attachView(view)
    }
}
