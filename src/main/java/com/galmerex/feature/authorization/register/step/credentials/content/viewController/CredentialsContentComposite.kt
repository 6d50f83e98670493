/*
 * Groups the decorator, reactor and router for this credentials screen into one PresenterGroup,
 * listing them in that order.
 */
package com.galmerex.feature.authorization.register.step.credentials.content.viewController

import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class CredentialsContentComposite @Inject constructor(
    decorator: CredentialsContentDecorator,
    reactor: CredentialsContentReactor,
    router: CredentialsContentRouter
) : PresenterGroup {
    override val presenters = listOf(decorator, reactor, router)
}
