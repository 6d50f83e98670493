/*
 * Exposes StatisticsBinder as the only presenter of a PresenterGroup. The list is built once at
 * construction and returned on every access.
 */
package com.galmerex.match.stats.bind

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class StatisticsViewModel @Inject constructor(decorator: StatisticsBinder) : PresenterGroup {

    private val decorators: List<ViewHolderContract> = listOf(decorator)

    override val presenters: List<ViewHolderContract>
        get() = decorators
}
