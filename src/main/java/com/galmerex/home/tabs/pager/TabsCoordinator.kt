/*
 * Groups the tabs view and its reactor into one presenter group, in that order; presenters returns
 * the same list on every access.
 */
package com.galmerex.home.tabs.pager

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Tabs view and reactor coordinator
 */

class TabsCoordinator @Inject constructor(decorator : TabsView, reactor : TabsReactor) : PresenterGroup {

    private val components = listOf<ViewHolderContract>(decorator, reactor)

    override val presenters: List<ViewHolderContract> get() = components
}
