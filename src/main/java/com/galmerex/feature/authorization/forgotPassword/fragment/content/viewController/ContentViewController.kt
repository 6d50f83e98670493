/*
 * Bundles the decorator, reactor and router presenters of the forgot-password content into one
 * presenter group. Its attachView and clear defer unchanged to the PresenterGroup defaults.
 */
package com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ContentViewController @Inject constructor(
    decorator: ForgotPasswordDecorator,
    reactor: ForgotPasswordContentReactor,
    router: ForgotPasswordRouter,
) : PresenterGroup {

    override val presenters = listOf<ViewHolderContract>(decorator, reactor, router)

    override fun clear() = super.clear()

    override fun attachView(view: View) = super.attachView(view)
}
