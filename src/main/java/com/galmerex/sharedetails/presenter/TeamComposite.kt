/*
 * Bundles the injected decorator, reactor and router into one PresenterGroup, exposing them
 * through presenters in that fixed order, while clear and attachView only defer to the interface's
 * own behaviour.
 */
package com.galmerex.sharedetails.presenter

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TeamComposite @Inject constructor(
    decorator: TeamOverviewDecorator,
    reactor: TeamTradingReactor,
    router: TeamRouter) : PresenterGroup {

    /**
     * Built once at construction, so presenters returns the same list instance on every read.
     */
    private val components: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override fun clear() {
        super.clear()
    }

    override val presenters: List<ViewHolderContract> get() = components

    override fun attachView(view: View) {
        super.attachView(view)
    }
}
