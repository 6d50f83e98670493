/*
 * Declares the view-model contract for a commentary screen: a match ID the caller sets, and a list
 * accessor typed as a ListViewModel of commentary items.
 */
package com.galmerex.match.events.viewmodel

import com.galmerex.list.ListViewModel
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.matchCommentary.items.BaseCommentaryItem

abstract class CommentaryScreen : ScreenViewModel() {
    abstract var matchId: String
    abstract val listAccessor: CommentaryScreenPresenter

    interface CommentaryScreenPresenter : ListViewModel<BaseCommentaryItem>
}
