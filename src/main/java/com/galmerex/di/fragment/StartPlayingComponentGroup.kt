/*
 * Collects the injected decorator, reactor binding and router into one presenter list for the
 * PresenterGroup contract. Its clear and attachView only call the PresenterGroup defaults and add
 * nothing of their own.
 */
package com.galmerex.di.fragment

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class StartPlayingComponentGroup @Inject constructor(
    decorator: StartPlayingDecorator,
    reactor: StartPlayingReactorBinding,
    router: StartPlayingRouter
) : PresenterGroup {

    /**
     * The list holds the three injected presenters in constructor order, and presenters returns
     * this same list on every read.
     */
    private val components = listOf<ViewHolderContract>(
        decorator,
        reactor,
        router
    )

    override fun clear() {
        super.clear()
    }

    override val presenters: List<ViewHolderContract> get() = components

    override fun attachView(view: View) {
        super.attachView(view)
    }

}
