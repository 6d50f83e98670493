/*
 * Groups the three contact support presenters into one list, in the order decorator, reactor,
 * router; the list is built once when the group is constructed.
 */
package com.galmerex.contactsupport.presentation

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ContactSupportComposite @Inject constructor(
    decorator: ContactSupportDecorator,
    reactor: ContactSupportReactor,
    router: ContactSupportRouter) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
