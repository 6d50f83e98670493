/*
 * Wraps the injected MarketsListView as a PresenterGroup whose presenter list holds only that one
 * view binder.
 */
package com.galmerex.markets.list.view

import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import javax.inject.Inject

class MarketsListDecorators @Inject constructor(
        decorator: MarketsListView
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)

}
