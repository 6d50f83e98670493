/*
 * Forwards user input on the period screen to PeriodActions. A change of checked radio button
 * sends that button's tagged ExclusionPeriod to selectPeriod. A tap on the confirm button calls
 * confirm, and each resume of the lifecycle calls onResume. The instance registers itself as a
 * lifecycle observer in init, so resume callbacks arrive without other wiring.
 */
package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.selfexclusion.api.ExclusionPeriod
import com.galmerex.selfexclusion.definite.di.SelfExclusionViewModel.PeriodActions
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class DefinitePeriodContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: PeriodActions
) : ContentPresenter, BindingView, OnResumeObserver {

    private val viewHolder = ViewHolder()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onLoad() {
        // RadioGroup.check calls also fire this listener, so programmatic checks made by the
        // content presenter after onLoad are reported to selectPeriod too.
        getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG).setOnCheckedChangeListener { _, checkedId ->
            val selectedRadioButton = getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG)
                .findViewById<RadioButton>(checkedId)
            events.selectPeriod((selectedRadioButton.tag as ExclusionPeriod))
        }
        getView()!!.findViewById<ProgressButton>(ViewIds.confirmSelfExclusionPB).setOnClickListener { events.confirm() }
    }

    override fun onResume() {
        events.onResume()
    }

    /* - Binding view ----------------------------------------------------- */

    override fun setView(view: View) = viewHolder.setView(view)
    override fun getView(): View? = viewHolder.getView()
}
