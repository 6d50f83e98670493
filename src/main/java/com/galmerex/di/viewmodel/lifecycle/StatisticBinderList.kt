/*
 * Wraps the injected statistics bars binder as the only presenter in this group; another presenter
 * has to be added to this list to be included.
 */
package com.galmerex.di.viewmodel.lifecycle

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class StatisticBinderList @Inject constructor(
        decorator: StatisticsBarsBinder
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)
}
