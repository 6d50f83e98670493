/*
 * Makes the injected LineupPitchView this group's single presenter, so whatever drives the
 * PresenterGroup reaches that pitch binder.
 */
package com.galmerex.di.playerevents.viewmodel.lifecycle

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class LineupPitchDecorators @Inject constructor(decorator: LineupPitchView) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)
}
