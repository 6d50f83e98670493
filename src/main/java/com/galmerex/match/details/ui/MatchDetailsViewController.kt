package com.galmerex.match.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.core.di.ViewInflater
import com.galmerex.matchsummary.header.MatchHeaderDecorators
import javax.inject.Inject

class MatchDetailsViewController @Inject constructor(
        private val contentVC: MatchHeaderDecorators,
        private val matchDetailsInflater: ViewInflater
) : ScreenLifecycle {

    private var contentView: View? = null
    /**
     * Guards against attaching the same view to contentVC more than once across repeated resets.
     */
    private var contentAttached = false
    private var shown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return matchDetailsInflater.inflate(inflater, container, R.layout.match_events_layout) {
            contentView = it
            if (shown) onReset()
        }
    }

    /**
     * Until onCreateView has stored the inflated view, only notes that the page was shown.
     */
    override fun onReset() {
        shown = true
        val contentView = this.contentView ?: return
        if (!contentAttached) {
            contentAttached = true
            contentVC.attachView(contentView)
        }
    }

    override fun onViewReady(view: View) {

    }

    /**
     * The flag and stored view are reset here, so after a new onCreateView the new view is
     * attached again by onReset.
     */
    override fun onDestroyView() {
        contentVC.clear()
        contentAttached = false
        contentView = null
    }
}
