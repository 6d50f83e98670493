/*
 * A presenter that also acts as a binding view by delegating to a ViewHolder; on each refresh it
 * hands the title from the injected TitleSource to keepActive, tied to the given lifecycle owner.
 */
package com.galmerex.feature.matchDetails.activity.decoration

import androidx.lifecycle.LifecycleOwner
import app.ui.binding.keepActive
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.matchDetails.activity.injection.MatchDetailsViewModel.TitleSource
import javax.inject.Inject

class ViewDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: TitleSource
) : ScreenPresenter, BindingView by ViewHolder() {

    override fun refresh() {
        // The inherited refresh runs first, and only then is the title passed to keepActive.
        super.refresh()
        keepActive(accessor.title, lifecycleOwner)
    }
}
