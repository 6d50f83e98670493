/*
 * Wraps the trading summary presenter as the only member of a presenter group; clear and
 * attachView just forward to inherited behavior.
 */
package com.galmerex.login.view.di.binding

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TradingDecoratorList @Inject
constructor(decorator: TradingSummaryPresenter): PresenterGroup {

    // Built once at construction and returned by presenters on every read.
    private val decorators: List<ViewHolderContract> = listOf(decorator)

    override fun clear() {
        super.clear()
    }
    override val presenters: List<ViewHolderContract>
        get() = decorators

    override fun attachView(view: View) {
        super.attachView(view)
    }
}
