/*
 * Exposes the injected EventsListBinder as the only presenter of a PresenterGroup. The list is
 * built once, and the getter returns that same list.
 */
package com.galmerex.match.events.viewmodel.list

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class EventsDecorator @Inject constructor(
        decorator: EventsListBinder
) : PresenterGroup {

    private val decorators = listOf(decorator)

    override val presenters: List<ViewHolderContract>
        get() = decorators
}
