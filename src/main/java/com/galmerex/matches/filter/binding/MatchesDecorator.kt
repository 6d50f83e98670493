/*
 * Binds a FilterToggle to a match row's view. setToggleState hands the toggle to a
 * MatchOverviewPresenter helper, refresh subscribes a no-op observer to the toggle's LiveData
 * under the lifecycle owner, and clear undoes both. Call setToggleState before refresh, because
 * refresh does nothing while no toggle is set.
 */
package com.galmerex.matches.filter.binding

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.match.overview.presenter.MatchOverviewPresenter
import com.galmerex.matches.filter.MatchesFilterViewModel

class MatchesDecorator(
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context
) : ScreenPresenter, BindingView by ViewHolder() {
    private val helper by lazy { MatchOverviewPresenter(lifecycleOwner, context) }

    // No-op observer; emitted values are not used.
    private val observer by lazy { Observer<Boolean> { } }

    private var toggleState : MatchesFilterViewModel.FilterToggle? = null

    //region Presenter-Related Overrides

    override fun clear() {
        helper.clear()
        // Must run before setToggleState(null), because once the field is cleared the old toggle
        // can no longer be reached to unregister the observer.
        toggleState?.toggleValue?.removeObserver(observer)
        setToggleState(null)
        cleanupHook()
    }

    override fun refresh() {
        // LiveData ignores repeat calls with the same observer and owner, so refreshing twice
        // doesn't register it twice.
        toggleState?.toggleValue?.observe(lifecycleOwner, observer)
    }

    override fun onStart() {
        super<ScreenPresenter>.onResume()
        cleanupHook()
    }

    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
        helper.attachView(view)
    }

    //endregion Presenter-Related Overrides

    fun setToggleState(toggle : MatchesFilterViewModel.FilterToggle?) {
        toggleState = toggle
        helper.viewModel = toggle
    }

    private fun cleanupHook() {

    }


}
