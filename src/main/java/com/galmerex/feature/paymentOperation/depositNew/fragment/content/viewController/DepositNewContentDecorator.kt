/*
 * Binds the deposit state in DepositViewModel.DepositState to the deposit form's views and to the
 * toolbar. refresh registers LiveData observers on the accessor. Each observer looks up its target
 * view from the attached view and writes the new value, and most of them skip nulls. onStart
 * styles the toolbar and installs the amount input filters. Progress handling for the deposit
 * button is handed to a ProgressButtonBinder, built lazily from the same attached view, so
 * attachView must run before that binder is first used.
 */
package com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.observeOnce
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder as BindingViewImpl
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.helpers.NumberFormatter
import com.galmerex.deposit.usecase.DepositViewModel
import com.galmerex.ui.view.HintErrorTextView
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.utils.text.filter.DecimalDigitsFilter as DigitsInputFilter
import com.galmerex.utils.text.filter.MaxValueFilter as MaxValueInputFilter
import com.galmerex.extensions.setEnabled
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.stylizeToolbar
import javax.inject.Inject

internal class DepositNewContentDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: DepositViewModel.DepositState,
    private val activity: AppCompatActivity
) : ScreenPresenter,
    BindingView by BindingViewImpl() {

    /**
     * Lazy, so the five views are looked up only on first use; if that happens before a view is
     * attached, the list keeps those nulls. The binder and the enable toggle in
     * observeMethodDetails both use this list.
     */
    private val amountViews by lazy {
        listOf(
            view?.findViewById<TextView>(R.id.changePaymentTV),
            view?.findViewById<SBTextInputLayout>(R.id.amountTIL),
            view?.findViewById<PriceTextInputEditText>(R.id.amountPTIET),
            view?.findViewById<SBTextInputLayout>(R.id.cvvTIL),
            view?.findViewById<TextInputEditText>(R.id.cvvPTIET)
        )
    }

    /**
     * Built on first access, which attachView triggers right after the base class stores the view,
     * so the button lookup can find it.
     */
    private val presenter by lazy {
        ProgressButtonBinder(
            lifecycleOwner,
            accessor,
            view?.findViewById<ProgressButton>(R.id.depositBtn),
            amountViews
        )
    }

    /**
     * Created once and reused: onStart reinstalls these same filter instances on the amount field.
     */
    private val digitsFilter = DigitsInputFilter(3)
    private val maxValueFilter = MaxValueInputFilter(9_999_999f)

    override fun clear() {
        super.clear()
        presenter.clear()
    }

    override fun refresh() {
        super.refresh()
        observeAmountValue()
        observeMinAmountAndButton()
        observeAvailableBalance()
        observeMethodDetails()
        observeAmountErrorState()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // Must come after super.attachView, because the lazy presenter reads view when it is first
        // touched here.
        presenter.attachView(view)
    }

    override fun onStart() {
        super.onStart()
        applyToolbarStyle()
        applyAmountFilters()
    }

    private fun applyAmountFilters() {
        view?.findViewById<PriceTextInputEditText>(R.id.amountPTIET)?.run {
            // Assigning filters replaces the field's whole filter array, so any filters set
            // elsewhere on amountPTIET are dropped.
            filters = arrayOf(digitsFilter, maxValueFilter)
        }
    }

    private fun applyToolbarStyle() {
        activity.stylizeToolbar(
            R.color.white_smoke,
            R.color.text_dark,
            R.drawable.ic_back
        )
    }

    /**
     * Undoes showAmountError: it hides and empties the error text and returns the minimum-amount
     * hint to hint style.
     */
    private fun clearAmountError() {
        view?.findViewById<TextView>(R.id.amountErrorHETV)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.amountErrorHETV)?.text = ""
        view?.findViewById<HintErrorTextView>(R.id.minAmountHETV)?.applyHintStyle()
    }

    /**
     * Shows the given string resource as the amount error and switches both the error text and the
     * minimum-amount hint to error style.
     */
    private fun showAmountError(@StringRes messageRes: Int) {
        view?.findViewById<TextView>(R.id.amountErrorHETV)?.setText(messageRes)
        view?.findViewById<HintErrorTextView>(R.id.amountErrorHETV)?.applyErrorStyle()
        view?.findViewById<TextView>(R.id.amountErrorHETV)?.visibility = View.VISIBLE
        view?.findViewById<HintErrorTextView>(R.id.minAmountHETV)?.applyErrorStyle()
    }

    private fun observeAvailableBalance() {
        accessor.availableBalance.observe(lifecycleOwner, Observer {
            it?.let {
                view?.findViewById<PriceView>(R.id.availableBalancePV)!!.price = it
            }
        })
    }

    private fun observeMinAmountAndButton() {
        accessor.minDepositAmount.observe(lifecycleOwner, Observer {
            it?.let {
                // For example, a minimum of 10 is formatted by NumberFormatter.formatPrice and
                // then inserted into the hint_deposit_amount_min string.
                val minAmount = NumberFormatter.formatPrice(it)
                view?.findViewById<HintErrorTextView>(R.id.minAmountHETV)?.setText(activity.getString(R.string.hint_deposit_amount_min, minAmount))
            }
        })

        accessor.visible.observe(lifecycleOwner, Observer {
            it?.let {
                view?.findViewById<ProgressButton>(R.id.depositBtn)?.isEnabled = it
            }
        })
    }

    private fun observeAmountErrorState() {
        // A non-null resource id shows that message as the amount error, and null clears it, so
        // null is the no-error state.
        accessor.titleResId.observe(lifecycleOwner, Observer {
            it?.let {
                showAmountError(it)
            } ?: run {
                clearAmountError()
            }
        })
    }

    private fun observeAmountValue() {
        // Pre-fills the amount field from maxAmount through observeOnce rather than a lasting
        // observer; a null value leaves the field as it is.
        accessor.maxAmount.observeOnce(lifecycleOwner, Observer {
            it?.let {
                view?.findViewById<PriceTextInputEditText>(R.id.amountPTIET)?.value = it
            }
        })
    }

    private fun observeMethodDetails() {
        accessor.messageResId.observe(lifecycleOwner, Observer {
            it?.let {
                view?.findViewById<ImageView>(R.id.methodIconIV)?.setImageResource(it)
            }
        })

        accessor.hint.observe(lifecycleOwner, Observer {
            // A null method name is shown as a dash instead of blank text.
            view?.findViewById<TextView>(R.id.methodNameTV)?.setText(it ?: "-")
        })

        accessor.isEnabled.observe(lifecycleOwner, Observer {
            view?.findViewById<SBTextInputLayout>(R.id.cvvTIL)?.setVisibility(it, View.GONE, View.GONE)
        })

        accessor.isLoading.observe(lifecycleOwner, Observer {
            view?.findViewById<ImageView>(R.id.methodIconIV)?.setVisibility(it, View.GONE, View.GONE)
        })

        accessor.isAmountValid.observe(lifecycleOwner, Observer {
            view?.findViewById<ProgressBar>(R.id.progressMethodNamePB)?.setVisibility(it, View.GONE, View.GONE)
            // The amount inputs are enabled only when isAmountValid is not true: false or null
            // enables them, and true disables all five views.
            amountViews.setEnabled(it != true)
        })
    }
}
