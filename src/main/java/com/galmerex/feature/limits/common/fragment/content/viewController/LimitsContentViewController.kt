/*
 * Binds the limits screen's state to its views: current daily, weekly and monthly limits, editable
 * spinners, pending limits with their date and description, a loading overlay and a clickable
 * cancel-request link. refresh registers the state observers, attachView also hands the view to
 * the progress-button binder, and onStart builds the cancel link. Every view is reached through
 * findCachedViewById, which needs a view already stored by setView. The views are grouped into
 * lazy lists that the edit-mode and pending-state observers show or hide together. A limit of -1
 * is shown as unlimited wherever a limit is formatted.
 */
package com.galmerex.feature.limits.common.fragment.content.viewController

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.observeEnabled
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.common.adapter.spinner.ValueSpinnerAdapter
import com.galmerex.common.extensions.SpanUtils
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.setText
import com.galmerex.extensions.setSelection
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.createClickableSpan
import com.galmerex.format.format
import com.galmerex.format.getFloatList
import com.galmerex.di.limits.fragment.api.ContentViewModel.ContentState
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

/**
 * Binds the deposit limits screen: current, pending and editable limit values.
 */
class LimitsContentViewController @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: ContentState,
    private val context: Context
) : ScreenPresenter, BindingView {
    /**
     * Created on first lookup and kept for this controller's life; a null result is stored but
     * treated as a miss, so it is looked up again next time.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private val viewDelegate = ViewHolder()

    /**
     * Built on first use from the edit button and the three spinners, so a view must already be
     * resolvable through getView at that moment.
     */
    private val presenter: ProgressButtonBinder by lazy {
        ProgressButtonBinder(lifecycleOwner, accessor, editButton, limitSpinners)
    }

    private val editButton: ProgressButton by lazy {
        // The !! throws if no view is set or the layout lacks this id.
        getView()?.findViewById<ProgressButton>(R.id.editLimitsBtn)!!
    }

    /**
     * Ordered daily, weekly, monthly.
     */
    private val limitSpinners by lazy {
        listOf<AppCompatSpinner>(
            findCachedViewById(ViewIds.dailyLimitValuesSpn) as AppCompatSpinner,
            findCachedViewById(ViewIds.weeklyLimitValuesSpn) as AppCompatSpinner,
            findCachedViewById(ViewIds.monthlyLimitValuesSpn) as AppCompatSpinner
        )
    }

    /**
     * Read-only values plus the contact button, shown only outside edit mode.
     */
    private val currentLimitViews by lazy {
        listOf<TextView>(
            findCachedViewById(ViewIds.currentDailyLimitTV) as TextView,
            findCachedViewById(ViewIds.currentWeeklyLimitTV) as TextView,
            findCachedViewById(ViewIds.currentMonthlyLimitTV) as TextView,
            findCachedViewById(ViewIds.contactUsBtn) as Button
        )
    }

    /**
     * Spinners, tooltips and the cancel button, shown only in edit mode.
     */
    private val editableViews by lazy {
        listOf<View>(
            findCachedViewById(ViewIds.dailyLimitValuesSpn) as AppCompatSpinner,
            findCachedViewById(ViewIds.weeklyLimitValuesSpn) as AppCompatSpinner,
            findCachedViewById(ViewIds.monthlyLimitValuesSpn) as AppCompatSpinner,
            findCachedViewById(ViewIds.currentDailyLimitTooltipTV) as TextView,
            findCachedViewById(ViewIds.currentWeeklyLimitTooltipTV) as TextView,
            findCachedViewById(ViewIds.currentMonthlyLimitTooltipTV) as TextView,
            findCachedViewById(ViewIds.cancelBtn) as Button
        )
    }
    /**
     * Shown as a block while pending limits exist.
     */
    private val pendingViews by lazy {
        listOf<View>(
            findCachedViewById(ViewIds.cancelRequestContainerLL) as LinearLayout,
            findCachedViewById(ViewIds.pendingDescriptionTV) as TextView,
            findCachedViewById(ViewIds.confirmPendingLimitsBtn) as Button,
            findCachedViewById(ViewIds.pendingDailyLimitTV) as TextView,
            findCachedViewById(ViewIds.pendingWeeklyLimitTV) as TextView,
            findCachedViewById(ViewIds.pendingMonthlyLimitTV) as TextView
        )
    }

    private fun observePendingDescription() {
        accessor.pendingDate.observe(lifecycleOwner, Observer {
            // A null date leaves the earlier text in place; a non-null date is formatted as
            // day/month/year with 24-hour time.
            if (it != null) (findCachedViewById(ViewIds.pendingDescriptionTV) as TextView)
                .text = context.getString(
                    R.string.format_desc_pending_limits,
                    it.format("dd/MM/yyyy HH:mm")
                )
        })
        // This writes the same TextView as the pending date, so whichever of the two emits last
        // sets the text.
        accessor.descriptionResId.observe(
            lifecycleOwner,
            Observer { (findCachedViewById(ViewIds.pendingDescriptionTV) as TextView).setText(it) })
    }

    private fun observeCurrentLimits() {
        // Each new value rebuilds the spinner adapter so that the value is among its choices, then
        // selects it by its Float string form, such as "500.0" for 500. The read-only text and the
        // tooltip show the same value formatted.
        accessor.currentDailyLimit.observe(lifecycleOwner, Observer {
            (findCachedViewById(ViewIds.currentDailyLimitTV) as TextView).bindLimitText(it)
            (findCachedViewById(ViewIds.dailyLimitValuesSpn) as AppCompatSpinner).adapter =
                buildSpinnerAdapter(R.array.deposit_limits_values_daily, it)
            (findCachedViewById(ViewIds.dailyLimitValuesSpn) as AppCompatSpinner)
                .setSelection(it.toString())
            (findCachedViewById(ViewIds.currentDailyLimitTooltipTV) as TextView)
                .setText(R.string.format_current_limit, it.formatLimitValue())
        })
        // Weekly and monthly share one array of choices; daily has its own.
        accessor.currentWeeklyLimit.observe(lifecycleOwner, Observer {
            (findCachedViewById(ViewIds.currentWeeklyLimitTV) as TextView).bindLimitText(it)
            (findCachedViewById(ViewIds.weeklyLimitValuesSpn) as AppCompatSpinner).adapter =
                buildSpinnerAdapter(R.array.deposit_limits_values_weekly_monthly, it)
            (findCachedViewById(ViewIds.weeklyLimitValuesSpn) as AppCompatSpinner)
                .setSelection(it.toString())
            (findCachedViewById(ViewIds.currentWeeklyLimitTooltipTV) as TextView)
                .setText(R.string.format_current_limit, it.formatLimitValue())
        })
        accessor.currentMonthlyLimit.observe(lifecycleOwner, Observer {
            (findCachedViewById(ViewIds.currentMonthlyLimitTV) as TextView).bindLimitText(it)
            (findCachedViewById(ViewIds.monthlyLimitValuesSpn) as AppCompatSpinner).adapter =
                buildSpinnerAdapter(R.array.deposit_limits_values_weekly_monthly, it)
            (findCachedViewById(ViewIds.monthlyLimitValuesSpn) as AppCompatSpinner)
                .setSelection(it.toString())
            (findCachedViewById(ViewIds.currentMonthlyLimitTooltipTV) as TextView)
                .setText(R.string.format_current_limit, it.formatLimitValue())
        })
    }

    private fun observePendingLimits() {
        // A null pending value leaves the earlier text in place rather than clearing it.
        accessor.pendingDailyLimit.observe(lifecycleOwner, Observer {
            if (it != null) (findCachedViewById(ViewIds.pendingDailyLimitTV) as TextView)
                .setText(R.string.format_pending_limit, it.formatLimitValue())
        })
        accessor.pendingWeeklyLimit.observe(lifecycleOwner, Observer {
            if (it != null) (findCachedViewById(ViewIds.pendingWeeklyLimitTV) as TextView)
                .setText(R.string.format_pending_limit, it.formatLimitValue())
        })
        accessor.pendingMonthlyLimit.observe(lifecycleOwner, Observer {
            if (it != null) (findCachedViewById(ViewIds.pendingMonthlyLimitTV) as TextView)
                .setText(R.string.format_pending_limit, it.formatLimitValue())
        })
    }

    private fun observeProgress() {
        accessor.isLoading
            .observe(lifecycleOwner, Observer {
                (findCachedViewById(ViewIds.progressFL) as FrameLayout).setVisibility(it, View.GONE)
            })
        // Pending limits show the pending block and hide the general description, and the reverse
        // when there are none.
        accessor.hasPendingLimits.observe(lifecycleOwner, Observer { hasPendings ->
            pendingViews.setVisibility(hasPendings)
            (findCachedViewById(ViewIds.limitsDescriptionTV) as TextView)
                .setVisibility(flag = !hasPendings)
        })
    }

    /**
     * Shared by the read-only values and the spinner rows, so both format a limit the same way.
     */
    private fun TextView.bindLimitText(value: Float?) {
        this.text = value.formatLimitValue()
    }

    /**
     * Example: choices [100, 500, 1000] with current 250 become [100, 250, 500, 1000]. A current
     * 500 or null leaves them unchanged. An unlimited -1 sorts to the front. The item binder
     * captures this same list, so positions match after the sort.
     */
    private fun buildSpinnerAdapter(@ArrayRes resId: Int, value: Float?): SpinnerAdapter {
        val values = context.resources.getFloatList(resId).toMutableList()
        if (value != null && !values.contains(value)) {
            values.add(value)
            values.sort()
        }
        return ValueSpinnerAdapter(context, values) { view, position ->
            (view as TextView).bindLimitText(
                values[position]
            )
        }
    }

    /**
     * -1 is matched exactly as unlimited; every other value, null included, is passed to the price
     * formatter.
     */
    private fun Float?.formatLimitValue() =
        if (this == -1.0f) {
            context.getString(R.string.limits_value_unlimited)
        } else {
            NumberFormatter.formatFloatPrice(this)
        }


    /**
     * Joins the description and button strings with a clickable span built from the state's
     * formatter and the button text colour.
     */
    private fun bindCancelRequest() {
        val pad = context.getString(R.string.desc_cancel_my_request)
        val hand = context.getString(R.string.button_cancel_my_request)

        val span = createClickableSpan(
            SpanUtils.createClickableSpan(
                accessor.formatter,
                context.getCompatColor(R.color.button_text)
            ),
            pad,
            hand,
            ""
        )

        (findCachedViewById(ViewIds.cancelRequestTV) as TextView).apply {
            text = span
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Reading presenter here builds the binder if it does not exist yet, so a view must be set.
     */
    override fun clear() {
        super.clear()
        presenter.clear()
    }

    /**
     * Each callback looks views up and casts them without a null check, so a missing view throws
     * rather than being skipped.
     */
    override fun refresh() {
        observeProgress()
        observeCurrentLimits()
        observePendingLimits()
        observePendingDescription()

        // True switches to edit mode: spinners, tooltips and cancel are shown, read-only values
        // and contact are hidden, and the button and labels switch to the new-limit wording. False
        // or null restores view mode.
        accessor.isEnabled.observe(lifecycleOwner, Observer { isEnabled ->
            if (isEnabled == true) {
                editableViews.setVisibility(true)
                currentLimitViews.setVisibility(false)
                (findCachedViewById(ViewIds.editLimitsBtn) as ProgressButton)
                    .setText(R.string.button_save_limits)
                (findCachedViewById(ViewIds.currentDailyLimitLabelTV) as TextView)
                    .setText(R.string.label_new_daily_limit)
                (findCachedViewById(ViewIds.currentWeeklyLimitLabelTV) as TextView)
                    .setText(R.string.label_new_weekly_limit)
                (findCachedViewById(ViewIds.currentMonthlyLimitLabelTV) as TextView)
                    .setText(R.string.label_new_monthly_limit)
            } else {
                editableViews.setVisibility(false)
                currentLimitViews.setVisibility(true)
                (findCachedViewById(ViewIds.editLimitsBtn) as ProgressButton)
                    .setText(R.string.button_edit_limits)
                (findCachedViewById(ViewIds.currentDailyLimitLabelTV) as TextView)
                    .setText(R.string.label_current_daily_limit)
                (findCachedViewById(ViewIds.currentWeeklyLimitLabelTV) as TextView)
                    .setText(R.string.label_current_weekly_limit)
                (findCachedViewById(ViewIds.currentMonthlyLimitLabelTV) as TextView)
                    .setText(R.string.label_current_monthly_limit)
            }
        })

        // The confirm button is enabled only while a new limit is available.
        accessor.isNewLimitAvailable.observeEnabled(
            lifecycleOwner,
            findCachedViewById(ViewIds.confirmPendingLimitsBtn) as Button
        )
    }

    /**
     * The base class handles the view first, then the binder, which is built here on first call.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    override fun onStart() {
        super.onStart()
        // The cancel link is rebuilt on every start.
        bindCancelRequest()
    }

    /**
     * Stores the view that getView and findCachedViewById read.
     */
    override fun setView(view: View) = viewDelegate.setView(view)

    override fun getView() = viewDelegate.getView()

    /** Looks a view up in the attached container once and caches the result by id. */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache?.get(id)
        // Returns null, without caching, when no view is set; ids the layout lacks are looked up
        // again on every call.
        if (view == null) {
            val container = getView() ?: return null
            view = container.findViewById<View>(id)
            viewCache?.put(id, view)
        }
        return view
    }
}
