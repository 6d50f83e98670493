/*
 * Declares a view contract, generic over a screen view model, that is a PresenterGroup.
 */
package com.galmerex.e.d.e.b.view

import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.architecture.viewController.contract.PresenterGroup

interface ViewContract<ViewModel: ScreenViewModel>: PresenterGroup
