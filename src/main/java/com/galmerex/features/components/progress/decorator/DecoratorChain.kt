/*
 * Puts the single injected ProgressBarDecorator into a PresenterGroup so a screen can drive it
 * through its common presenter list.
 */
package com.galmerex.features.components.progress.decorator

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class DecoratorChain @Inject constructor(decorator: ProgressBarDecorator) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)
}
