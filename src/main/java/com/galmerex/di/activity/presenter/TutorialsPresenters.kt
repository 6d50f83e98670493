/*
 * Groups SettingsReactor and TutorialsRouter, in that order, as the presenters of the tutorials
 * screen.
 */
package com.galmerex.di.activity.presenter

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TutorialsPresenters @Inject constructor(
        reactor: SettingsReactor,
        router: TutorialsRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(reactor, router)
}
