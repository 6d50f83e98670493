package com.galmerex.feature.myTeams.startPlaying.viewController

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.competition.flow.BalanceContract.LoadingState
import com.galmerex.ui.view.ProgressButton

/**
 * Mirrors the loading state onto the start button's progress display. The root view is stored
 * through setView. The button is looked up lazily on first use, so setView must come before the
 * first loading emission; otherwise the null result is cached and later emissions change nothing.
 */
class StartPlayingBinder(
    private val owner: LifecycleOwner,
    private val accessor: LoadingState
) : ScreenPresenter, BindingView {

    private val view = ViewHolder()

    private val startButton: ProgressButton? by lazy {
        getView()?.findViewById<ProgressButton>(R.id.startPlayingBtn)
    }

    override fun refresh() {
        super.refresh()

        // Each emitted flag turns the button's progress display on or off.
        accessor.isLoading().observe(owner, Observer { waiting ->
            startButton?.setInProgress(waiting)
        })
    }

    override fun setView(view: View) {
        this.view.view = view
    }

    override fun getView(): View? {
        return view.view
    }
}
