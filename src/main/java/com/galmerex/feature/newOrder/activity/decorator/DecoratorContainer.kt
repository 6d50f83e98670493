/*
 * Groups the single team-header decorator as a PresenterGroup, exposing it through presenters
 * while clear and attachView fall back to the interface's default implementations.
 */
package com.galmerex.feature.newOrder.activity.decorator

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class DecoratorContainer @Inject constructor(decorator: TeamHeaderDecorator) : PresenterGroup {

    private val decorators: List<ViewHolderContract> = listOf(decorator)

    override fun clear() = super.clear()

    override val presenters get() = decorators

    override fun attachView(view: View) = super.attachView(view)

}
