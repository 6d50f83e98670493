/*
 * Groups the three verification presenters into one PresenterGroup, so they are injected and
 * handed over as a unit.
 */
package com.galmerex.verification.ui

import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import javax.inject.Inject

class VerificationComposite @Inject constructor(
  decorator: VerificationDecorator,
  reactor: VerificationReactor,
  router: VerificationRouter
) : PresenterGroup {

  /**
   * The list order is fixed: decorator first, then reactor, then router.
   */
  override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

}
