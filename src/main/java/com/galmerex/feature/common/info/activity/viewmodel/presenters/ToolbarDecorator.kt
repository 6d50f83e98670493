/*
 * Makes the bound toolbar the activity's support action bar with an up arrow, and hides or shows
 * it whenever the view model's full-screen value changes.
 */
package com.galmerex.feature.common.info.activity.viewmodel.presenters

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.common.info.activity.viewmodel.InfoViewModel
import com.galmerex.extensions.gone
import com.galmerex.extensions.visible
import javax.inject.Inject

class ToolbarDecorator @Inject constructor(
        private val activity: AppCompatActivity,
        private val accessor: InfoViewModel.FullScreenState
): ScreenPresenter, BindingView by ViewHolder() {
    override fun refresh() {
        super.refresh()
        // The activity is the observer's owner. A fullScreen value of true hides the toolbar and
        // false shows it, and each later change toggles it again.
        accessor.fullScreen.observe( activity, { fullScreen ->
            if( fullScreen ) {
                // The bound container is the toolbar itself, and a view's findViewById also
                // matches the view itself. If no view is bound, the !! throws.
                containerView?.findViewById<Toolbar>( R.id.toolbar)!!.gone()
            } else {
                containerView?.findViewById<Toolbar>( R.id.toolbar)!!.visible()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        activity.setSupportActionBar( containerView?.findViewById<Toolbar>( R.id.toolbar ) )
        // The up arrow produces the android.R.id.home item that OptionsItemReactor turns into a
        // back press.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled( true )
    }
}
