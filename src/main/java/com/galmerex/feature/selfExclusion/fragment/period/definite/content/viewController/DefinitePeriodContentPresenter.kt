/*
 * Builds and maintains the radio list of exclusion periods and hooks up the confirm button.
 * onStart creates one RadioButton per period, tags it with its ExclusionPeriod, and checks the one
 * whose months match the selected period. refresh then disables buttons whose period is blocked
 * and moves the selection off a disabled button. The confirm button is handled by a lazily built
 * ProgressButtonBinder, which also receives the radio group.
 */
package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.selfexclusion.api.ExclusionPeriod
import com.galmerex.selfexclusion.definite.di.SelfExclusionViewModel.PeriodOptions
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addBorderlessForeground
import javax.inject.Inject

class DefinitePeriodContentPresenter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val options: PeriodOptions,
    private val context: Context
) : ScreenPresenter, BindingView {

    private val viewHolder = ViewHolder()
    /**
     * Holds only the period RadioGroup. It is resolved on first use, so getView() must already be
     * non-null at that point or the !! throws.
     */
    private val radioViewsLazy: Lazy<List<View>> = lazy {
        listOf(getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG))
    }
    private val confirmControllerLazy: Lazy<ProgressButtonBinder> = lazy {
        ProgressButtonBinder(
            lifecycleOwner,
            options,
            getView()!!.findViewById<ProgressButton>(ViewIds.confirmSelfExclusionPB),
            getRadioViewList()
        )
    }

    override fun clear() {
        super.clear()
        getConfirmController().clear()
    }

    /**
     * The binder is built here on first access, so the view must be reachable through getView()
     * once super.attachView returns.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        getConfirmController().attachView(view)
    }

    override fun onStart() {
        super.onStart()
        addRadioButtons(options.periods)
    }

    override fun refresh() {
        options.periodsLiveData.observe(lifecycleOwner, Observer { blockedPeriods ->
            if (blockedPeriods.isEmpty()) return@Observer
            // Every child must carry an ExclusionPeriod tag, as set in addRadioButtons, or the
            // cast throws.
            getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG).children.forEach { radioView ->
                radioView.isEnabled = radioView.tag as ExclusionPeriod !in blockedPeriods
            }
            // When nothing is checked, the id is -1 and the lookup yields null, so the code goes
            // on to pick a button.
            val checkedRadio = getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG).let { it.findViewById<View>(it.checkedRadioButtonId) }
            if (checkedRadio?.isEnabled == true) return@Observer
            // Picks the first enabled child in group order; if every button is blocked, the
            // selection is left as is. Example: with group order 12, 6, 3 months, 12 blocked and
            // 12 checked, the check moves to 6.
            getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG).children.find { it.isEnabled }?.let { enabledRadio ->
                getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG).check(enabledRadio.id)
            }
        })
    }

    private fun getRadioViewList() = radioViewsLazy.value
    private fun getConfirmController() = confirmControllerLazy.value


    private fun addRadioButtons(periods: List<ExclusionPeriod>) {
        val layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = context.resources.getDimensionPixelSize(R.dimen.margin_6dp)
        }
        periods.forEach { period: ExclusionPeriod ->
            RadioButton(context, null, 0, R.style.View_RadioButton_Filter).apply {
                setText(period.labelRes)
                tag = period
                addBorderlessForeground()
                // Inserting at index 0 reverses the order, so periods [1, 3, 6] show as 6, 3, 1.
                // Adding to the group must come before check(id), because RadioGroup gives the
                // id-less button a generated id when it is added.
                getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG).addView(this, 0, layoutParams)

                if (options.selectedPeriod.months == period.months) {
                    getView()!!.findViewById<RadioGroup>(ViewIds.selfExclusionPeriodsRG).check(id)
                }
            }
        }
    }

    /* - Binding view ----------------------------------------------------- */

    override fun setView(view: View) = viewHolder.setView(view)
    override fun getView(): View? = viewHolder.getView()
}
