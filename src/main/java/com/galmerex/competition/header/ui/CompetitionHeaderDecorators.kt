/*
 * Exposes the header's presenters through PresenterGroup; the list holds only the injected
 * CompetitionHeaderView, fixed at construction.
 */
package com.galmerex.competition.header.ui

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class CompetitionHeaderDecorators @Inject constructor(
        decorator: CompetitionHeaderView) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)
}
