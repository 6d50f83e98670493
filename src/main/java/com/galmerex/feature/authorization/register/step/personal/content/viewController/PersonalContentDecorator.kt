/*
 * Fills the personal-details registration form from a state object. onStart loads the
 * deposit-limit period names into one spinner. refresh subscribes to the state's observable
 * fields: it writes names and birth date into the inputs, rebuilds the limit-values spinner
 * whenever the period changes, and binds the name errors and the continue button's enabled flag. A
 * lazily built ProgressButtonBinder wraps the continue button; attachView attaches it and clear
 * clears it. Every step looks up child views by id, so a view must be attached before they run.
 */
package com.galmerex.feature.authorization.register.step.personal.content.viewController

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.wallet.DepositLimitType
import com.galmerex.helpers.NumberFormatter
import com.galmerex.format.getFloatList
import com.galmerex.register.personal.di.module.PersonalDetailsViewModel.PersonalDetailsState
import com.galmerex.ui.view.DatePickerTextInputEditText
import com.galmerex.extensions.setSelection
import com.galmerex.ui.adapter.BindingArrayAdapter
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorInput
import app.ui.binding.observeOnce
import javax.inject.Inject

class PersonalContentDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context,
        private val accessor: PersonalDetailsState
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Spinner positions follow the deposit_limits array order, and the reactor maps a position to
     * DepositLimitType.values()[position], so this array must list periods in the enum's
     * declaration order.
     */
    private fun populateLimitTypes() {
        val limits = context.resources.getStringArray(R.array.deposit_limits).toList()
        val adapter = BindingArrayAdapter(
                context = context,
                values = limits,
                bindView = { itemView, position -> (itemView as TextView).setText(limits[position]) }
        )
        view.findViewById<AppCompatSpinner>(ViewIds.depositLimitsSpn).adapter = adapter
    }

    /**
     * The exact float comparison holds because the values come straight from the resource list,
     * unchanged by arithmetic.
     */
    private fun applyLimitText(view: TextView, value: Float) {
        // -1 marks an unlimited deposit value
        view.setText(
                if (-1f == value) view.context.getString(R.string.limits_value_unlimited)
                else NumberFormatter.formatFloatPrice(value)
        )
    }

    /**
     * DAILY gets its own array; WEEKLY and MONTHLY share one. Because the when is an expression
     * over the enum, adding a new DepositLimitType stops this from compiling until it gets a
     * branch.
     */
    private fun populateLimitValues(period: DepositLimitType) {
        val values = context.resources.getFloatList(
                when (period) {
                    DepositLimitType.DAILY -> R.array.deposit_limits_values_daily
                    DepositLimitType.WEEKLY, DepositLimitType.MONTHLY -> R.array.deposit_limits_values_weekly_monthly
                }
        )
        val adapter = BindingArrayAdapter(
                context = context,
                values = values,
                bindView = { itemView, position -> applyLimitText(itemView as TextView, values[position]) }
        )
        // A new adapter replaces the old one on each call, so the values spinner's earlier
        // selection is not carried over.
        view.findViewById<AppCompatSpinner>(ViewIds.depositLimitsValuesSpn).adapter = adapter
    }

    /**
     * Reading controller here forces its lazy creation if attachView never ran, which needs an
     * attached view.
     */
    override fun clear() {
        super.clear()
        controller.clear()
    }

    override fun refresh() {
        // A null name leaves the field as it is rather than blanking it.
        accessor.firstName.observeOnce(lifecycleOwner, Observer { name ->
            if (null != name) {
                view.findViewById<TextInputEditText>(ViewIds.firstNameTIET).setText(name)
            }
        })
        accessor.lastName.observeOnce(lifecycleOwner, Observer { name ->
            if (null != name) {
                view.findViewById<TextInputEditText>(ViewIds.lastNameTIET).setText(name)
            }
        })
        accessor.birthDate.observeOnce(lifecycleOwner, Observer { birthday ->
            if (null != birthday) {
                view.findViewById<DatePickerTextInputEditText>(ViewIds.birthdayDPTIET).dateTime = birthday
            }
        })
        // This uses observe rather than observeOnce, so every period change rebuilds the values
        // list, then selects the period spinner by lower-cased enum name, for example WEEKLY
        // becomes "weekly" (default locale).
        accessor.depositLimitType.observe(lifecycleOwner, Observer { depositPeriod ->
            if (null != depositPeriod) {
                populateLimitValues(depositPeriod)
                val spinner = view.findViewById<AppCompatSpinner>(ViewIds.depositLimitsSpn)
                spinner.setSelection(depositPeriod.name.toLowerCase())
            }
        })
        accessor.firstNameError.observeErrorInput(lifecycleOwner, view.findViewById(ViewIds.firstNameTIL))
        accessor.lastNameError.observeErrorInput(lifecycleOwner, view.findViewById(ViewIds.lastNameTIL))
        // The state's visible flag drives the continue button's enabled state, not its visibility.
        accessor.visible.observeEnabled(lifecycleOwner, view.findViewById(ViewIds.continueBtn))
    }

    override fun onStart() {
        super.onStart()

        // Period names are loaded only after the base onStart has run.
        populateLimitTypes()
    }

    /**
     * Lazy, so the lookup waits until first use, after a view is attached; it is passed to the
     * binder as its dependent views.
     */
    private val continueButtons by lazy {
        listOf(view.findViewById<View>(ViewIds.continueBtn))
    }

    private val controller by lazy {
        ProgressButtonBinder(
                lifecycleOwner = lifecycleOwner,
                accessor = accessor,
                progressButton = view.findViewById(ViewIds.continueBtn),
                dependentViews = continueButtons
        )
    }

    /**
     * The base attach runs first so that the lazy controller, built here on first access, finds
     * continueBtn in the newly attached view.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        controller.attachView(view)
    }

}
