package com.galmerex.di.playerevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.core.di.ViewInflater
import com.galmerex.di.playerevents.viewmodel.lifecycle.LineupPitchDecorators
import javax.inject.Inject

/**
 * Inflates the lineups layout and attaches LineupPitchDecorators to it once.
 */
class LineupsFragment @Inject constructor(private val matchDetailsInflater: ViewInflater,
                                          private val contentVC: LineupPitchDecorators)
    : ScreenLifecycle {
    
    private var rootView: View? = null
    private var contentLoaded: Boolean = false
    private var shown: Boolean = false
    
    
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The callback stores the inflated root, and attaches content to it if the page was shown already.
        return matchDetailsInflater.inflate(inflater, container, R.layout.lineups_content_layout, { rootView = it; if (shown) onReset() })
    }
    
    override fun onViewReady(view: View) {}
    
    // Attaches the content only once, after the root view has been inflated
    override fun onReset() {
        shown = true
        rootView?.takeIf { !contentLoaded }?.also { rootView ->
            contentLoaded = true
            contentVC.attachView(rootView)
        }
    }
    
    override fun onDestroyView() {
        // Clears the decorators and drops the old root view so a new view gets content attached.
        contentVC.clear()
        rootView = null
        contentLoaded = false
    }
}
