/*
 * Exposes the match item decorator and reactor as the presenters of one group, in that order.
 */
package com.galmerex.match.di.lifecycle

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class MatchItemPluginSet @Inject constructor(decorator: MatchItemDecorator, reactor: MatchItemReactor): PresenterGroup {

    /**
     * The list is built once at construction, so presenters returns the same two instances on
     * every read.
     */
    private val plugins: List<ViewHolderContract> = listOf(decorator, reactor)

    override val presenters get() = plugins

    override fun clear() = super.clear()

    override fun attachView(view: View) = super.attachView(view)

}
