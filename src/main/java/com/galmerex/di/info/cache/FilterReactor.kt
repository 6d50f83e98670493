/*
 * Wires the filter screen's input to the filter actions on load. Checking a radio button selects
 * the filter stored in its tag, and the apply button confirms the choice.
 */
package com.galmerex.di.info.cache

import android.widget.RadioButton
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.filter.view.Filter
import com.galmerex.di.filter.view.FilterViewModelBase.FilterActions
import kotlinx.android.synthetic.main.fragment_filter.*
import javax.inject.Inject

internal class FilterReactor @Inject constructor(
    private val events: FilterActions
) : ContentPresenter, BindingView by ViewHolder() {

    // presenter
    override fun onLoad() {
        filterRG.setOnCheckedChangeListener { _, checkedId ->
            val rb: RadioButton = filterRG.findViewById(checkedId)
            // The cast expects every child to carry a Filter tag, as the decorator sets.
            events.select(rb.tag as Filter)
        }
        applyFiltersPB.setOnClickListener {
            events.confirm()
        }
    }

}
