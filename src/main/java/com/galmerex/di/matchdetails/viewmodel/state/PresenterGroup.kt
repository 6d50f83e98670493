package com.galmerex.di.matchdetails.viewmodel.state

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.core.ui.screen.decorator.controller.DecoratorGroup
import javax.inject.Inject

/**
 * Supplies the decorators for this screen; only LineupsPresenter is in the group.
 */
class PresenterGroup
@Inject constructor(decorator: LineupsPresenter) : DecoratorGroup {
    
    // Built once at construction, so every getPresenters call returns the same list instance.
    private val presenters: List<ViewHolderContract> = listOf(decorator)
    
    override fun getPresenters() = presenters
}
