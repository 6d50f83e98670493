/*
 * Presents the withdraw amount form from WithdrawState. setView hands the view in, and a
 * ViewHolder keeps it. attachView binds the continue button through a lazily built
 * ProgressButtonBinder, and onStart installs the input filters on the amount field. refresh
 * registers LiveData observers that show the balance, the minimum-amount hint, the prefilled
 * amount, the error text and the button state. Every lookup dereferences the held view with !!, so
 * setView must come before any other call.
 */
package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView as ControllableView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.withdraw.di.viewmodel.WithdrawViewModel.WithdrawState
import com.galmerex.helpers.NumberFormatter
import com.galmerex.ui.view.HintErrorTextView
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.utils.text.filter.DecimalDigitsFilter as AmountInputFilter
import com.galmerex.utils.text.filter.MaxValueFilter as MaxAmountFilter
import com.galmerex.extensions.setVisibility
import app.ui.binding.keepActive
import app.ui.binding.observeErrorText
import app.ui.binding.observeOnce
import javax.inject.Inject

class WithdrawContentPresenter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: WithdrawState
) : ControllableView,
    ScreenPresenter {

    private val viewFinder = ViewHolder()
    /**
     * Built on first use from the held view, so the view must be set first; the list holds the
     * single amount layout that the button binder receives.
     */
    private val amountLayouts: List<SBTextInputLayout> by lazy {
        listOf(viewFinder.view!!.findViewById(ViewIds.amountTIL))
    }
    /**
     * Created lazily on the first attachView or clear, so the view must be set before either of
     * them first touches it.
     */
    private val buttonController: ProgressButtonBinder by lazy {
        val continueButton: ProgressButton = viewFinder.view!!.findViewById(ViewIds.continueBtn)
        ProgressButtonBinder(
            lifecycleOwner,
            accessor,
            continueButton,
            amountLayouts
        )
    }
    /**
     * Both filters are built once and reused on every onStart.
     */
    private val amountInputFilter = AmountInputFilter(3)
    private val maxAmountFilter = MaxAmountFilter(9.999999E6f)

    override fun clear() {
        super.clear()
        buttonController.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        buttonController.attachView(view)
    }

    /**
     * Each call registers a new set of observers on lifecycleOwner, and LiveData drops them when
     * that owner is destroyed.
     */
    override fun refresh() {
        super.refresh()
        observeAmountLimits()
        observeFormState()
        observeAmountError()
    }

    override fun onStart() {
        super.onStart()
        // Assigning filters replaces any filters already on the field, so repeated starts do not
        // stack them.
        viewFinder.view!!
            .findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)
            .filters = arrayOf(amountInputFilter, maxAmountFilter)
    }

    override fun getView(): View? =
        viewFinder.view

    override fun setView(view: View) {
        viewFinder.setView(view)
    }

    /**
     * Empties the error text, hides it and restores the minimum-amount view through
     * applyHintStyle.
     */
    private fun hideAmountError() {
        val view = viewFinder.view!!
        val errorTV: TextView = view.findViewById(ViewIds.amountErrorTV)
        errorTV.visibility = View.GONE
        errorTV.text = ""
        val hintTV: HintErrorTextView = view.findViewById(ViewIds.amountMinHETV)
        hintTV.applyHintStyle()
    }

    /**
     * The counterpart of hideAmountError: it shows the resource message and switches the
     * minimum-amount view through applyErrorStyle.
     */
    private fun showAmountError(
        @StringRes messageRes: Int
    ) {
        val view = viewFinder.view!!
        val errorTV: TextView = view.findViewById(ViewIds.amountErrorTV)
        errorTV.setText(messageRes)
        errorTV.visibility = View.VISIBLE
        val hintTV: HintErrorTextView = view.findViewById(ViewIds.amountMinHETV)
        hintTV.applyErrorStyle()
    }

    private fun observeAmountError() {
        // A non-null errorCode is a string resource id to display; null hides the error.
        accessor.errorCode.observe(lifecycleOwner, Observer {
            if (it != null) {
                showAmountError(it)
            } else {
                hideAmountError()
            }
        })
        // errorCode is bound a second time, through observeErrorText, to the same error TextView.
        accessor.errorCode.observeErrorText(
            lifecycleOwner,
            viewFinder.view!!
                .findViewById(ViewIds.amountErrorTV)
        )
    }

    private fun observeFormState() {
        val view = viewFinder.view!!
        accessor.amountEmpty.observe(lifecycleOwner, Observer {
            val progressFL: FrameLayout = view.findViewById(ViewIds.progressFL)
            progressFL.setVisibility(it, View.GONE)
        })
        accessor.balance.observe(lifecycleOwner, Observer {
            // The balance is formatted by NumberFormatter and inserted into the
            // available-for-withdraw label.
            val priceString = NumberFormatter.formatPrice(it)
            val availableAmountTV: TextView = view.findViewById(ViewIds.availableAmountTV)
            val context = availableAmountTV.context
            availableAmountTV.text = context.getString(R.string.label_available_for_withdraw, priceString)
        })
        accessor.validationEvent.keepActive(lifecycleOwner)
        accessor.visible.observe(lifecycleOwner, Observer {
            // A null visible value leaves the button's enabled state unchanged.
            it?.let {
                val button: ProgressButton = view.findViewById(ViewIds.continueBtn)
                button.isEnabled = it
            }
        })
    }

    private fun observeAmountLimits() {
        val view = viewFinder.view!!

        accessor.amountRelay.observe(lifecycleOwner, Observer {
            // A null amount leaves the previous minimum-amount hint text in place.
            it?.let {
                val amountString = NumberFormatter.formatPrice(it)
                val textView: HintErrorTextView = view.findViewById(ViewIds.amountMinHETV)
                val context = textView.context
                textView.text = context.getString(R.string.hint_withdraw_amount_min, amountString)
            }
        })

        // Writes the amountInput value into the amount field; null values are skipped.
        accessor.amountInput.observeOnce(lifecycleOwner, Observer {
            it?.let {
                val input: PriceTextInputEditText = view.findViewById(ViewIds.amountPTIET)
                input.value = it
            }
        })
    }
}
