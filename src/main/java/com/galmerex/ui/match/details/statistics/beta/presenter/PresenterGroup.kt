/*
 * Groups the screen's presenters for injection; here the list holds only the injected
 * MatchStatsPresenter.
 */
package com.galmerex.ui.match.details.statistics.beta.presenter

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup as ScreenPresenterGroup
import javax.inject.Inject

/**
 * The list is built once at construction, so it keeps that one presenter instance throughout.
 */
class PresenterGroup @Inject constructor(decorator: MatchStatsPresenter) : ScreenPresenterGroup {

    /*
     * ================================================================================ Data
     *
     * ================================================================================ */
    override val presenters: List<ViewHolderContract> = listOf(decorator)
}
