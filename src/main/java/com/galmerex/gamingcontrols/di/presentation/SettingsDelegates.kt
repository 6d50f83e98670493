/*
 * Groups the decorator, reactor and router into one presenter list, in that order, so the host
 * drives all three through a single PresenterGroup.
 */
package com.galmerex.gamingcontrols.di.presentation

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class SettingsDelegates @Inject constructor(
    decorator: SettingsDecorator,
    reactor: SettingsReactor,
    router: SettingsRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
