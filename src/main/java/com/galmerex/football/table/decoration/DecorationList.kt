/*
 * Exposes the single injected table presenter through the PresenterGroup contract as a one-element
 * presenters list.
 */
package com.galmerex.football.table.decoration

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class DecorationList @Inject constructor(
        decorator: TableRecyclerPresenter
) : PresenterGroup {

    /**
     * Built once at construction, so the presenters getter returns this same list on every read.
     */
    private val decorators = listOf(decorator)

    override val presenters: List<ViewHolderContract>
        get() = decorators
}
