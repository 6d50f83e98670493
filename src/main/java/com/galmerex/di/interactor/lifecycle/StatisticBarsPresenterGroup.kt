/*
 * Lets the statistic bar presenter be handled as one PresenterGroup. presenters returns a list
 * holding only the injected StatisticBarsPresenter, and clear and attachView pass to
 * PresenterGroup's own implementations.
 */
package com.galmerex.di.interactor.lifecycle

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Collects all presenters involved in managing match statistics bars
 */
class StatisticBarsPresenterGroup @Inject constructor(decorator: StatisticBarsPresenter) : PresenterGroup {

    private val decorators = listOf(
            decorator
    )

    override val presenters: List<ViewHolderContract>
        get() = decorators

    override fun clear() = super.clear()

    override fun attachView(view: View) = super.attachView(view)
}
