package com.galmerex.tablefilter.ui

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Groups the list content view and the tab presenter into one PresenterGroup, listing
 * TableContentView before TableFilterPresenter.
 */
internal class TableComponents @Inject constructor(decorator: TableContentView, reactor: TableFilterPresenter)
    : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor)

}
