/*
 * Exposes the injected AppBarScrollPresenter as the single entry of presenters, the list the
 * PresenterGroup contract reads. clear and attachView only defer to that contract's defaults.
 */
package com.galmerex.appbar

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class DecoratorList @Inject constructor(decorator: AppBarScrollPresenter): PresenterGroup
{
    private val decorators = listOf<ViewHolderContract>(
        decorator
    )

    override fun clear()
    {
        super.clear()
    }

    override val presenters get() = decorators

    override fun attachView(view: View)
    {
        super.attachView(view)
    }
}
