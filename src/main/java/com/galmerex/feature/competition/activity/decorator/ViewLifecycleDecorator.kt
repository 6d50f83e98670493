/*
 * Presenter that hands the competition view model's event stream and the screen's lifecycle owner
 * to keepActive each time refresh runs. It keeps its bound view in a ViewHolder, and attachView,
 * onStart and clear add nothing beyond the ScreenPresenter defaults.
 */
package com.galmerex.feature.competition.activity.decorator

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.keepActive
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.competition.activity.viewmodel.CompetitionViewModel
import javax.inject.Inject

class ViewLifecycleDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: CompetitionViewModel.EventSource
) : ScreenPresenter, BindingView {

    //region BindingView
    private val viewHolder = ViewHolder()
    override fun getView(): View? = viewHolder.view
    override fun setView(view: View) {viewHolder.setView(view)}
    //endregion

    //region ScreenPresenter
    override fun refresh() {
        super<ScreenPresenter>.refresh()
        // Runs after the default refresh, so every refresh call repeats this hand-off of the
        // current events and lifecycle owner.
        keepActive(
            accessor.getEvents(),
            lifecycleOwner
        )
    }
    //endregion

    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
    }
    override fun onStart() {
        super<ScreenPresenter>.onStart()
    }
    override fun clear() {
        super<ScreenPresenter>.clear()
    }

}
