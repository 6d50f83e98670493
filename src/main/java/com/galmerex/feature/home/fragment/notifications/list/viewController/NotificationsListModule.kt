/*
 * Combines the decorator and the reactor into one PresenterGroup, so the notifications list gets
 * both presenters from a single injected object, decorator first.
 */
package com.galmerex.feature.home.fragment.notifications.list.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class NotificationsListModule @Inject constructor(
        decorator: NotificationsListDecorator,
        reactor: NotificationsListReactor
) : PresenterGroup {

    /**
     * Built once at construction, so every read of presenters returns this same list.
     */
    private val presenterList = listOf<ViewHolderContract>(decorator, reactor)

    override val presenters: List<ViewHolderContract> get() = presenterList
}
