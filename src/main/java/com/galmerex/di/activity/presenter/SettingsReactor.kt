/*
 * Wires the four tutorial settings buttons to the matching TutorialsEvents callbacks when the view
 * is loaded.
 */
package com.galmerex.di.activity.presenter

import android.view.View
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.activity.TutorialsViewModel
import com.galmerex.ui.view.SettingsButton
import javax.inject.Inject

class SettingsReactor @Inject constructor(
        private val events: TutorialsViewModel.TutorialsEvents
) : ContentPresenter, BindingView {

    private val viewHolder = ViewHolder()

    override fun getView(): View? = viewHolder.view

    override fun setView(view: View) {
        viewHolder.view = view
    }

    /**
     * setView must have run first, because getView() is force-unwrapped and throws if it returns
     * null; a button id missing from the view also throws. Calling onLoad again replaces the
     * listeners rather than adding to them, since setOnClickListener keeps one listener per view.
     */
    override fun onLoad() {
        getView()!!.findViewById<SettingsButton>(ViewIds.appNavigationSBtn).let {
            it.setOnClickListener {
                events.onAppNavigationClick()
            }
        }

        getView()!!.findViewById<SettingsButton>(ViewIds.buySharesSBtn).let {
            it.setOnClickListener {
                events.onBuySharesClick()
            }
        }

        getView()!!.findViewById<SettingsButton>(ViewIds.sellSharesSBtn).let {
            it.setOnClickListener {
                events.onSellSharesClick()
            }
        }

        getView()!!.findViewById<SettingsButton>(ViewIds.shareSplitSBtn).let {
            it.setOnClickListener {
                events.onShareSplitClick()
            }
        }
    }
}
