/*
 * Gathers the menu's reactor and router into one presenter group, reactor first, for the screen to
 * drive together.
 */
package com.galmerex.di.viewmodel.inject

import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import javax.inject.Inject

class MenuComposite @Inject constructor(
  reactor: MenuReactor,
  router: MenuRouter
) : PresenterGroup {

  override val presenters: List<ViewHolderContract> = listOf(reactor, router)
}
