/*
 * Supplies the commentary screen's list accessor, which delegates every ListViewModel call to a
 * bindable-list view model over the controller's list.
 */
package com.galmerex.match.events.viewmodel

import com.galmerex.list.ListViewModel
import com.galmerex.list.BindableListViewModel as ListViewModel2
import com.galmerex.matchCommentary.items.BaseCommentaryItem

class DefaultCommentaryViewModel(private val repository: CommentaryService
) : CommentaryScreen() {
    override lateinit var matchId: String

    private val accessorLazy by lazy { DefaultListAccessor() }

    /**
     * Built from matchId on first use, which happens when the accessor is first created through
     * its default argument, so matchId must be set before listAccessor is read or lateinit throws.
     */
    private val controller by lazy { CommentaryListController(matchId, repository) }

    override val listAccessor: DefaultListAccessor get() = accessorLazy
    inner class DefaultListAccessor(private val listAccessor: ListViewModel<BaseCommentaryItem> =
                                            ListViewModel2(controller.list)
    ) : CommentaryScreenPresenter, ListViewModel<BaseCommentaryItem> by listAccessor
}
