package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController

import com.galmerex.base.view.controller.contract.ViewController
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Groups the three controllers for one screen; list order is the order the group hands them to its
 * callers.
 */
internal class DefinitePeriodContentComposite @Inject constructor(
  decorator: DefinitePeriodContentPresenter,
  reactor: DefinitePeriodContentReactor,
  router: DefinitePeriodRouter
) : PresenterGroup {

  override val viewControllers: List<ViewController> = listOf(decorator, reactor, router)
}
