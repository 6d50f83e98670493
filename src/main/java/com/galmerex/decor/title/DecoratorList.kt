/*
 * Exposes the title decorator as a one-element presenter group, built by Dagger through
 * constructor injection.
 */
package com.galmerex.decor.title

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class DecoratorList @Inject constructor(
    decorator: TitleDecorator
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)
}
