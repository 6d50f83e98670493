/*
 * Binds four LiveData outputs of the previous-matches view model to views found by id in a held
 * root view. refresh registers one stored observer per output against the injected lifecycle
 * owner, and clear removes those same instances, so the two calls must pair up. Each observer
 * looks up its view on every emission and does nothing while no view has been set.
 */
package com.galmerex.di.matchdetails.viewmodel.state

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.matchdetails.viewmodel.PreviousMatchesViewModel
import com.galmerex.ui.view.previousMatches.PreviousMatchItem
import com.galmerex.ui.view.previousMatches.PreviousMatchesView
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class LineupsPresenter @Inject constructor(private val lifecycleOwner: LifecycleOwner,
                                           private val accessor: PreviousMatchesViewModel.Outputs)
    : ScreenPresenter, BindingView {
    
    /**
     * Holds the root view passed to setView; getView reads it back, and every observer below finds
     * its target view through it.
     */
    private val contentHolder = ViewHolder()
    /**
     * A null list is skipped, so the home view keeps the matches it last showed.
     */
    private val homeMatchesObserver = Observer<List<PreviousMatchItem>?> {
        it?.let { getView()?.findViewById<PreviousMatchesView>(ViewIds.homeMatchesPMV)?.setMatches(it) }
    }
    private val awayMatchesObserver = Observer<List<PreviousMatchItem>?> {
        it?.let { getView()?.findViewById<PreviousMatchesView>(ViewIds.awayMatchesPMV)?.setMatches(it) }
    }
    /**
     * The loader gets isLoading and both match views get its negation, so true shows the loader
     * and hides the lists, and false does the reverse.
     */
    private val loaderObserver = Observer<Boolean> { isLoading ->
        getView()?.findViewById<ProgressBar>(ViewIds.previousMatchLoaderPB)?.setVisibility(isLoading)
        getView()?.findViewById<PreviousMatchesView>(ViewIds.homeMatchesPMV)?.setVisibility(!isLoading)
        getView()?.findViewById<PreviousMatchesView>(ViewIds.awayMatchesPMV)?.setVisibility(!isLoading)
    }
    private val emptyStateObserver = Observer<Boolean> { hasNoMatches ->
        getView()?.findViewById<TextView>(ViewIds.previousMatchesEmptyStateTV)
                ?.setVisibility(hasNoMatches)
    }
    
    
    override fun refresh() {
        super<ScreenPresenter>.refresh()
        // The observers are fields rather than lambdas built here, so clear can remove the same
        // instances; LiveData ignores a repeated observe with the same owner and observer.
        accessor.homeMatches.observe(lifecycleOwner, homeMatchesObserver)
        accessor.awayMatches.observe(lifecycleOwner, awayMatchesObserver)
        accessor.isLoading.observe(lifecycleOwner, loaderObserver)
        accessor.hasNoMatches.observe(lifecycleOwner, emptyStateObserver)
    }
    
    
    override fun clear() {
        super<ScreenPresenter>.clear()
        accessor.homeMatches.removeObserver(homeMatchesObserver)
        accessor.awayMatches.removeObserver(awayMatchesObserver)
        accessor.isLoading.removeObserver(loaderObserver)
        accessor.hasNoMatches.removeObserver(emptyStateObserver)
    }
    
    
    
    // Boilerplate
    
    override fun setView(view: View) = contentHolder.setView(view)
    override fun getView(): View? = contentHolder.getView()
}
