/*
 * Bundles the SMS verification decorator, reactor and router into one PresenterGroup, exposing
 * them as its presenters list. clear and attachView only delegate to the PresenterGroup defaults,
 * so they add no behaviour of their own.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class SmsVerificationContentGroup @Inject constructor(
    decorator: SmsVerificationContentDecorator,
    reactor: SmsVerificationContentReactor,
    router: SmsVerificationRouter
) : PresenterGroup {

    /**
     * Built once at construction and holds exactly these three presenters, in this order.
     */
    override val presenters: List<ViewHolderContract> = listOf(
        decorator,
        reactor,
        router
    )

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

}
