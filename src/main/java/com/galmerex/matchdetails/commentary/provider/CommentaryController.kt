package com.galmerex.matchdetails.commentary.provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.core.di.ViewInflater
import com.galmerex.match.events.viewmodel.list.EventsDecorator
import javax.inject.Inject

class CommentaryController @Inject constructor(private val matchDetailsInflater: ViewInflater,
                                               private val contentVC: EventsDecorator
) : ScreenLifecycle {
    private var view: View? = null
    private var loaded: Boolean = false
    private var shown: Boolean = false
    override fun onViewReady(view: View) {

    }

    // The content is attached only once, after the layout has been inflated
    override fun onReset() {
        // A reset before onCreateView stores the view is kept for the inflater callback, which
        // attaches then.
        shown = true
        view?.let {
            // The flag is cleared only when the view is destroyed, so each view gets the content
            // at most once.
            if (loaded) return
            loaded = true
            contentVC.attachView(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            matchDetailsInflater.inflate(inflater, container, R.layout.match_commentary_layout) {
                // Keeps the inflated root, and attaches the content to it if the page was shown already.
                view = it
                if (shown) onReset()
            }

    override fun onDestroyView() {
        contentVC.clear()
        view = null
        loaded = false
    }
}
