/*
 * Collects the definite-period content presenter, reactor and router into one PresenterGroup,
 * exposed as presenters.
 */
package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class DefinitePeriodContentComposite @Inject constructor(
  decorator: DefinitePeriodContentPresenter,
  reactor: DefinitePeriodContentReactor,
  router: DefinitePeriodRouter
) : PresenterGroup {

  /**
   * listOf keeps the order decorator, reactor, router for anything that iterates it.
   */
  override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
