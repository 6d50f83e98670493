/*
 * Binds the commentary list. The ListViewBinder base receives the lifecycle owner, the
 * CommentaryScreenPresenter accessor and the CommentaryDatabase adapter, and this subclass only
 * gives the recycler view a vertical, non-reversed LinearLayoutManager.
 */
package com.galmerex.match.events.viewmodel.list

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.list.ListViewBinder
import com.galmerex.matchCommentary.items.BaseCommentaryItem
import com.galmerex.match.events.viewmodel.CommentaryDatabase
import com.galmerex.match.events.viewmodel.CommentaryScreen
import javax.inject.Inject

class EventsListBinder @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context,
        accessor: CommentaryScreen.CommentaryScreenPresenter,
        adapter: CommentaryDatabase
) : ListViewBinder<BaseCommentaryItem>(lifecycleOwner, accessor, adapter) {


    override fun bindRecyclerView(recyclerView: RecyclerView?) {
        // The safe call skips a null recycler view, leaving nothing to configure.
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

}
