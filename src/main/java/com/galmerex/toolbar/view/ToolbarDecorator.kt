/*
 * Binds the toolbar view to the ViewModel's title state. onStart installs the Toolbar as the
 * support action bar, turns on the up arrow and styles the collapsing app bar, while refresh
 * subscribes five title observers. Three of them set the action bar title and two set the
 * CollapsingToolbarLayout title. Every lookup goes through the view from setView, so setView must
 * run first.
 */
package com.galmerex.toolbar.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.FormattedString
import com.galmerex.toolbar.ToolbarViewModel
import com.galmerex.messages.callback.CollapseOffsetListener
import com.galmerex.extensions.getCompatFont
import javax.inject.Inject

class ToolbarDecorator @Inject constructor(
    private val activity: AppCompatActivity,
    private val accessor: ToolbarViewModel.TitleState

) : ScreenPresenter, BindingView {

    private val viewBinder = ViewHolder()

    private fun observeSubtitleText() {
        // it?.also skips null, so posting null leaves the shown title as it is; any other string
        // becomes the collapsing layout title.
        accessor.subtitleText.observe(
            activity,
            Observer { it: String? ->
                it?.also {
                    val layout =
                        view!!.findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbarLayout)
                    layout.setTitle(it)
                }
            }
        )
    }

    private fun observeTitleFormat() {
        accessor.titleFormat.observe(
            activity,
            Observer { it: FormattedString? ->
                it?.also {
                    val layout =
                        view!!.findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbarLayout)
                    // Spreads args into getString's varargs: a resource "Step %1$d of %2$d" with
                    // args [2, 5] gives "Step 2 of 5".
                    layout.setTitle(activity.getString(it.titleResId, *it.args))
                }
            }


        )
    }

    private fun observeSubtitleFormat() {
        accessor.subtitleFormat.observe(
            activity,
            Observer { it: FormattedString? ->
                it?.also {
                    activity.supportActionBar?.setTitle(activity.getString(it.titleResId, *it.args))
                }
            }
        )
    }

    private fun observeTitleText() {
        accessor.titleText.observe(
            activity,
            Observer { it: String? ->
                it?.also {
                    activity.supportActionBar?.setTitle(it)
                }
            }
        )
    }

    private fun observeTitleRes() {
        accessor.title.observe(
            activity,
            Observer { it: Int? ->
                it?.also {
                    // This is the resource-id overload of setTitle, so the Int is read as a string
                    // resource and not shown as a number.
                    activity.supportActionBar?.setTitle(it)
                }
            }
        )
    }

    private fun setupAppBar() {
        // The typeface is null when there is no view or context, but the view!! below throws in
        // that case anyway.
        val typeface = view?.context?.let { context ->
            context.getCompatFont(R.font.toolbar)
        }

        view!!.findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbarLayout)
            .setCollapsedTitleTypeface(
                typeface
            )
        view!!.findViewById<AppBarLayout>(ViewIds.appBarLayout).addOnOffsetChangedListener(
            CollapseOffsetListener(
                view!!.findViewById(
                    ViewIds.collapsingToolbarLayout
                )
            )
        )
    }

    override fun refresh() {
        super.refresh()
        // When the activity is already started, each observe call delivers its stored value at
        // once, so this order decides which action bar writer is applied last.
        observeTitleRes()
        observeTitleText()
        observeSubtitleFormat()
        observeSubtitleText()
        observeTitleFormat()
    }

    override fun onStart() {
        super.onStart()
        activity.setSupportActionBar(view?.findViewById<Toolbar>(ViewIds.toolbar))
        // The up arrow's clicks reach item handlers as android.R.id.home, which HomeButtonHandler
        // turns into onBack.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupAppBar()
    }

    override fun setView(view: View) {
        viewBinder.setView(view)
    }

    override fun getView(): View? = viewBinder.view
}
