package com.galmerex.di.matchdetails.viewmodel.state

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup as DecoratorGroup
import javax.inject.Inject

/**
 * Supplies the decorators for this screen; only LineupsPresenter is in the group.
 */
class PresenterGroup
@Inject constructor(decorator: LineupsPresenter) : DecoratorGroup {
    
    // Built once at construction, so every read of presenters returns the same list instance.
    private val components: List<ViewHolderContract> = listOf(decorator)
    
    override val presenters get() = components
}
