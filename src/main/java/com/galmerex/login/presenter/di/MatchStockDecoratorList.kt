/*
 * Exposes the injected MatchStockDecorator as the one-element presenter list of a PresenterGroup.
 * Its clear and attachView only forward to the interface defaults.
 */
package com.galmerex.login.presenter.di

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class MatchStockDecoratorList @Inject constructor(
    decorator: MatchStockDecorator
) : PresenterGroup {

    private val profitDecorators = listOf<ViewHolderContract>(
        decorator
    )

    override fun clear() = super.clear()

    override val presenters: List<ViewHolderContract>
        get() = profitDecorators

    override fun attachView(view: View) = super.attachView(view)

}
