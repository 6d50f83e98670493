/*
 * Bundles the contact presenter and the chat router so the contact screen attaches and clears both
 * as one group.
 */
package com.galmerex.dagger.sessionfactories

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ContactReactorGroup @Inject constructor(
  reactor: ContactPresenter,
  router: ChatRouter
) : PresenterGroup {
  
  override val presenters: List<ViewHolderContract> = listOf(reactor, router)
}
