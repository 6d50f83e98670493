/*
 * Wraps the statistic bars presenter as a single-element PresenterGroup, so it can go wherever a
 * group of view-holder presenters is taken.
 */
package com.galmerex.match.stats.bars

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class StatisticBarsDecorators @Inject constructor(
        decorator: StatisticBarsPresenter
) : PresenterGroup {

    private val decorators = listOf<ViewHolderContract>(decorator)

    override val presenters: List<ViewHolderContract>
        get() = decorators

}
