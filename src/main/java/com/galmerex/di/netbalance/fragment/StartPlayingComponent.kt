/*
 * Groups the start-playing view, presenter and router into one PresenterGroup by exposing them as
 * its presenters list; clear and attachView only call the interface defaults.
 */
package com.galmerex.di.netbalance.fragment

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class StartPlayingComponent @Inject constructor(

        decorator: StartPlayingView,
        reactor: StartPlayingPresenter,
        router: StartPlayingRouter

) : PresenterGroup {


    private val components = listOf<ViewHolderContract>(decorator, reactor, router)


    override val presenters get() = components


    override fun clear() {
        super.clear()
    }


    override fun attachView(view: View) {
        super.attachView(view)
    }
}
