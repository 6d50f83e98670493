package com.galmerex.feature.myTeams.startPlaying.viewController

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.competition.flow.BalanceContract.BalanceActions
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

/**
 * Wires the start button to the balance actions. A click calls refresh, and every pause of the
 * lifecycle owner calls retry through the observer registered at construction. The button is found
 * lazily, so setView must precede onLoad; otherwise a null lookup is cached and no click listener
 * is ever attached.
 */
class StartPlayingReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: BalanceActions
) : ContentPresenter, BindingView, OnPauseObserver {

    private val view = ViewHolder()

    init {
        // Registers in init so pause callbacks arrive for the owner's whole lifetime without a
        // separate attach call.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val startButton: ProgressButton? by lazy {
        getView()?.findViewById<ProgressButton>(R.id.startPlayingBtn)
    }

    override fun onLoad() {
        startButton?.setOnClickListener { events.refresh() }
    }

    /**
     * Calls retry on every pause, whether or not the button was pressed.
     */
    override fun onPause() = events.retry()

    override fun setView(view: View) {
        this.view.view = view
    }

    override fun getView(): View? {
        return view.view
    }
}
