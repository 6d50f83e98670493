/*
 * Groups the list binder and the tab controller into one presenter group, so the screen drives
 * both together, with the list view first in presenters.
 */
package com.galmerex.matches.filter2

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

internal class MatchesDelegateList @Inject
constructor(
    decorator: MatchesListView,
    reactor: FilterTabController
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> get() = delegates

    private val delegates: List<ViewHolderContract> = listOf(decorator, reactor)
}
