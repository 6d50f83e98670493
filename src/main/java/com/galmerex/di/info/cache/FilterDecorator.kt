/*
 * Fills the filter radio group with one radio button per entry in the state's filter list when the
 * presenter starts. Each button is labelled from the filter's string resource, or from its plain
 * name if there is none. Each button is tagged with its filter object, and the button matching the
 * default filter is checked.
 */
package com.galmerex.di.info.cache

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.filter.view.FilterViewModelBase.FilterState
import com.galmerex.extensions.addBorderlessForeground
import kotlinx.android.synthetic.main.fragment_filter.*
import javax.inject.Inject

internal class FilterDecorator @Inject constructor(
    private val context: Context,
    private val accessor: FilterState
) : ScreenPresenter, BindingView by ViewHolder() {

    private fun renderFilters() {
        // A single params object is shared by every button. Each button gets full width, its own
        // height and a bottom margin from the dimension resource.
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.margin_6dp)
        for (filter in accessor.filterList) {
            val filterButton =
                RadioButton(context, null, 0, R.style.View_RadioButton_Filter)

            filter.nameRes?.let {
                filterButton.setText(it)
            } ?: filterButton.setText(filter.name)

            filterButton.tag = filter
            filterButton.addBorderlessForeground()

            filterRG.addView(filterButton, params)

            // Filters are matched by id rather than by reference. The check comes after addView
            // because the radio group gives a generated id to a child that has none when it is
            // added, so filterButton.id is set only from that point.
            if (accessor.defaultFilter.id == filter.id) {
                filterRG.check(filterButton.id)
            }
        }
    }

    // presenter
    override fun onStart() = super.onStart().also {
        renderFilters()
    }

}
