/*
 * Binds a toolbar view to the shared title state. setView stores the root view. onStart makes its
 * toolbar the support action bar and fills the custom title view with the activity title and text
 * color. refresh subscribes to the three title sources, which all write to the same text view, so
 * the value delivered last is the one shown.
 */
package com.galmerex.auth.injection

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.toolbar.vm.ToolbarViewModel
import com.galmerex.extensions.getToolbarTextColor
import javax.inject.Inject

class ToolbarDecorator @Inject constructor(
        private val activity: AppCompatActivity,
        private val accessor: ToolbarViewModel.TitleAccessor) : ScreenPresenter, BindingView {

    /**
     * Holds the root view from setView; every lookup below is null-checked, so nothing happens
     * until setView has run.
     */
    private val viewHolder = ViewHolder()

    private fun initToolbar() {
        setupToolbar()
        resetTitle()
        applyTitleColor()
    }

    private fun observeFormattedTitle() {
        accessor.formattedTitle.observe(activity, Observer { state ->
            state?.let {
                viewHolder.view
                        ?.findViewById<AppCompatTextView>(R.id.toolbarTitleTV)
                        ?.let { view ->
                            view.text = activity.getString(it.titleResId, *it.args)
                        }
            }
        })
    }

    private fun observeTitle() {
        accessor.title.observe(activity, Observer { text ->
            text?.let {
                viewHolder.view?.findViewById<AppCompatTextView>(R.id.toolbarTitleTV)?.text = it
            }
        })
    }

    private fun observeTitleResId() {
        accessor.titleResId.observe(activity, Observer { resId ->
            resId?.let {
                viewHolder.view?.findViewById<AppCompatTextView>(R.id.toolbarTitleTV)?.text = activity.getString(it)
            }
        })
    }

    private fun resetTitle() {
        // Blanks the action bar's own title so only the custom text view shows a title, then seeds
        // that view from activity.title.
        activity.supportActionBar?.title = ""
        viewHolder.view?.findViewById<AppCompatTextView>(R.id.toolbarTitleTV)?.text = activity.title
    }

    private fun applyTitleColor() {
        // Returns early when the activity defines no toolbar text color, leaving the view's
        // default color.
        val color = activity.getToolbarTextColor() ?: return
        viewHolder.view?.findViewById<AppCompatTextView>(R.id.toolbarTitleTV)?.setTextColor(color)
    }

    private fun setupToolbar() {
        val toolbar = viewHolder.view?.findViewById<Toolbar>(R.id.toolbar)
        activity.setSupportActionBar(toolbar)
        // Shows the up arrow, whose press is reported as a menu item with id android.R.id.home.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    //PRESENTER BINDING

    override fun refresh() {
        super.refresh()
        observeTitleResId()
        observeTitle()
        observeFormattedTitle()
    }

    override fun onStart() {
        super.onStart()
        initToolbar()
    }

    override fun setView(view: View) {
        viewHolder.view = view
    }

    override fun getView(): View? {
        return viewHolder.view
    }
}
