/*
 * Groups the start-playing decorator, presenter and router into one PresenterGroup, listed in that
 * order. The clear and attachView overrides only defer to the interface defaults.
 */
package com.galmerex.orders.di.factory

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class StartPlayingComponents @Inject constructor(
        decorator : StartPlayingDecorator,
        reactor : StartPlayingPresenter,
        router : StartPlayingRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }
}
