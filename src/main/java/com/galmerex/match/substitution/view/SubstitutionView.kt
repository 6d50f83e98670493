/*
 * Presenter that shows one substitution row. setLiveData() stores the streams, refresh()
 * subscribes three observers with the given lifecycle owner, and clear() unsubscribes them. On
 * every emission, each observer looks up its TextView in the current view and writes the formatted
 * minute or a player label into it; with no view attached, the emission is dropped. View storage
 * is delegated to a private ViewHolder.
 */
package com.galmerex.match.substitution.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.Time
import com.galmerex.match.events.substitution.text.SubstitutionContent

class SubstitutionView(private val lifecycleOwner: LifecycleOwner) : ScreenPresenter, BindingView {
    private var contentLiveData: SubstitutionContent.SubstitutionLiveData? = null

    fun setLiveData(liveData: SubstitutionContent.SubstitutionLiveData?) {
        this.contentLiveData = liveData
    }

    /**
     * Removes observers only from the streams currently stored. This matches what refresh()
     * subscribed as long as setLiveData() has not swapped the streams in between.
     */
    override fun clear() {
        super.clear()

        contentLiveData?.let {
            it.getTime()?.removeObserver(timeObserver)
            it.getPlayerIn()?.removeObserver(playerInObserver)
            it.getPlayerOut()?.removeObserver(playerOutObserver)
        }
    }

    override fun refresh() {
        super.refresh()

        contentLiveData?.let {
            it.getTime()?.observe(lifecycleOwner, timeObserver)
            it.getPlayerIn()?.observe(lifecycleOwner, playerInObserver)
            it.getPlayerOut()?.observe(lifecycleOwner, playerOutObserver)
        }
    }

    override fun attachView(view: View) = super.attachView(view)

    override fun setView(view: View) = presenter.setView(view)

    override fun getView(): View? = presenter.getView()

    override fun onStart() = super.onStart()

    private val presenter = ViewHolder()

    /**
     * The minute text comes from formatTime(): minutes 44 with no added time shows "45'", while
     * minutes 45 with 3 added shows "45", a line break, then "+3'".
     */
    private val timeObserver = Observer<Time?> {
        getView()?.findViewById<AppCompatTextView?>(ViewIds.minutesTV)?.apply {
            text = it?.formatTime()
        }
    }

    private val playerInObserver = Observer<String?> {
        getView()?.findViewById<AppCompatTextView?>(ViewIds.playerInTV)?.apply {
            text = it
        }
    }

    private val playerOutObserver = Observer<String?> {
        getView()?.findViewById<AppCompatTextView?>(ViewIds.playerOutTV)?.apply {
            text = it
        }
    }

}
