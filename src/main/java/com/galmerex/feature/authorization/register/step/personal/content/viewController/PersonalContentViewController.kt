/*
 * Bundles the decorator, which renders state, and the reactor, which forwards input, into one
 * PresenterGroup, in that order; clear and attachView only defer to the interface defaults.
 */
package com.galmerex.feature.authorization.register.step.personal.content.viewController

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class PersonalContentViewController @Inject constructor(
        decorator: PersonalContentDecorator,
        reactor: PersonalContentReactor
) : PresenterGroup {

    /**
     * Built once, so presenters returns this same list on every read.
     */
    private val children = listOf<ViewHolderContract>(decorator, reactor)

    override fun clear() {
        super.clear()
    }

    override val presenters: List<ViewHolderContract>
        get() = children

    override fun attachView(view: View) {
        super.attachView(view)
    }

}
