/*
 * Connects the limits content screen's buttons and three limit spinners to the ContentActions
 * callbacks, and forwards the resume lifecycle event. The view must be supplied through setView
 * before onLoad runs, because onLoad looks up every control from it. Spinner selections are turned
 * into floats before they reach the actions.
 */
package com.galmerex.feature.limits.common.fragment.content.viewController

import android.view.View
import android.widget.AdapterView
import android.widget.Button
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.limits.fragment.api.ContentViewModel.ContentActions
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class LimitsContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: ContentActions
) : ContentPresenter, BindingView, OnResumeObserver {

    /**
     * Holds the root view given to setView; getView reads it back.
     */
    private val viewHolder =
        ViewHolder()

    init {
        // Registering in init means resume events are forwarded from construction onward; nothing
        // here removes the observer.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun createItemSelectedListener(callback: (Float) -> Unit): AdapterView.OnItemSelectedListener {
        return ItemSelectedListener(callback)
    }

    override fun onLoad() {
        // Throws if setView has not been called yet, since getView asserts the held view is
        // non-null.
        val root = getView()
        root.findViewById<ProgressButton>(ViewIds.editLimitsBtn).setOnClickListener {
            events.saveLimits()
        }

        root.findViewById<Button>(ViewIds.contactUsBtn).setOnClickListener {
            events.cancel()
        }
        root.findViewById<Button>(ViewIds.cancelBtn).setOnClickListener {
            events.disable()
        }
        root.findViewById<Button>(ViewIds.confirmPendingLimitsBtn).setOnClickListener {
            events.confirmLimits()
        }

        // Each spinner gets its own listener, so daily, weekly and monthly selections reach
        // separate setters.
        root.findViewById<AppCompatSpinner>(ViewIds.dailyLimitValuesSpn).apply {
            onItemSelectedListener = createItemSelectedListener { events.setDailyLimit(it) }
        }
        root.findViewById<AppCompatSpinner>(ViewIds.weeklyLimitValuesSpn).apply {
            onItemSelectedListener = createItemSelectedListener { events.setWeeklyLimit(it) }
        }
        root.findViewById<AppCompatSpinner>(ViewIds.monthlyLimitValuesSpn).apply {
            onItemSelectedListener = createItemSelectedListener { events.setMonthlyLimit(it) }
        }
    }

    override fun onResume() {
        events.onResume()
    }

    override fun setView(view: View) {
        viewHolder.setView(view)
    }

    override fun getView(): View {
        // The !! turns a missing view into a NullPointerException rather than returning null.
        return viewHolder.getView()!!
    }

    // Forwards the selected item parsed as a float; items that are not numbers are ignored.
    private class ItemSelectedListener(private val callback: (Float) -> Unit) : AdapterView.OnItemSelectedListener {
        /**
         * Clearing the selection sends no event.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            // An item whose text is "250" calls the callback with 250.0f; an item whose text
            // cannot be parsed, or a null parent, makes no call.
            parent?.getItemAtPosition(position)?.toString()?.toFloatOrNull()?.let { callback(it) }
        }
    }

}
