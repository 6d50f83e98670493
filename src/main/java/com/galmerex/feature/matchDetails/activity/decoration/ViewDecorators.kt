/*
 * Wraps the injected ViewDecorator in a presenter group so code that walks the group's presenters
 * reaches it.
 */
package com.galmerex.feature.matchDetails.activity.decoration

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ViewDecorators @Inject constructor(
        decorator: ViewDecorator
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)
}
