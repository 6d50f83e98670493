/*
 * Renders WalletViewModel.WalletState onto the withdraw screen. onStart configures the parts that
 * do not depend on state: the toolbar, the amount input filters, the payment-method list and the
 * initial description. refresh subscribes LiveData observers that fill, show and hide views as the
 * state changes. Each call to refresh registers those observers again against lifecycleOwner.
 * attachView and clear are forwarded to a lazily built ProgressButtonBinder, which ties the
 * withdraw button to the amount input layout.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorText
import app.ui.binding.observeOnce
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.helpers.NumberFormatter
import com.galmerex.withdraw.factory.WithdrawSplitAdapter
import com.galmerex.withdraw.content.wallet.WalletViewModel
import com.galmerex.ui.view.ExpandableText
import com.galmerex.ui.view.ExpandableTextView
import com.galmerex.ui.view.HintErrorTextView
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.utils.text.filter.DecimalDigitsFilter as DigitsInputFilter
import com.galmerex.utils.text.filter.MaxValueFilter as MaxValueInputFilter
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.stylizeToolbar
import javax.inject.Inject

/**
 * Controller responsible for view, screen specific and dynamic logic of withdraw view.
 */
class WithdrawNewViewController @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: WalletViewModel.WalletState,
    private val activity: AppCompatActivity,
    private val adapter: WithdrawSplitAdapter

) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * These lazy lists resolve their views on first access and keep them afterwards; an id not
     * found stays as a null entry, and attaching another view later does not refresh them.
     */
    private val amountInputLayouts by lazy {
        listOf<SBTextInputLayout?>(
                view?.findViewById<SBTextInputLayout>(ViewIds.amountTIL)
        )
    }

    private val methodViews by lazy {
        listOf<View?>(
                view?.findViewById<ImageView>(ViewIds.methodIconIV),
                view?.findViewById<TextView>(ViewIds.methodNameTV),
                view?.findViewById<TextView>(ViewIds.changePaymentTV),
                view?.findViewById<TextView>(ViewIds.withdrawAmountTV)
        )
    }

    private val tableDescViews by lazy {
        listOf<View?>(
                view?.findViewById<View>(ViewIds.tableDescTopDivider),
                view?.findViewById<View>(ViewIds.tableDescBottomDivider),
                view?.findViewById<ConstraintLayout>(ViewIds.tableDescCL))
    }

    /**
     * Created by the first attachView or clear, using the button and input layouts found in the
     * view attached at that moment.
     */
    private val withdrawController by lazy {
        ProgressButtonBinder(
                lifecycleOwner,
                accessor,
                view?.findViewById<ProgressButton>(ViewIds.withdrawBtn),
                amountInputLayouts)
    }

    /**
     * Created once per controller, so every applyAmountFilters call reuses the same two filter
     * instances.
     */
    private val digitsFilter = DigitsInputFilter(3)
    private val maxValueFilter = MaxValueInputFilter(9.999999E6f)

    /**
     * observeAmountError asserts amountErrorHETV with !!, so refresh needs a view that contains
     * it.
     */
    override fun refresh() {
        super.refresh()
        observeMinAmount()
        bindObservers()
        observeAmountError()
    }

    override fun onStart() {
        super.onStart()
        setupToolbar()
        applyAmountFilters()
        setupRecycler()
        showDescription()
    }

    private fun bindObservers() {
        accessor.run {
            // The !! means an emission while availableBalancePV cannot be found throws rather than
            // being skipped.
            maxAmount.observe(lifecycleOwner, Observer { amount ->
                view?.findViewById<PriceView>(ViewIds.availableBalancePV)!!.setText(NumberFormatter.formatPrice((amount)))
            })
            visible.observeEnabled(
                    lifecycleOwner, view?.findViewById<ProgressButton>(ViewIds.withdrawBtn))
            paymentMethods.observe(lifecycleOwner, Observer {
                adapter.bind(
                        lifecycleOwner, it
                )
            })
            isVisible.observe(lifecycleOwner, Observer {
                view?.findViewById<RecyclerView>(ViewIds.withdrawListRV)?.setVisibility(it, 8, 8)
            })
            isRefreshing.observe(lifecycleOwner, Observer {
                methodViews.setVisibility(it, 8, 8)
            })
            // The value is applied as a drawable resource id, and a null emission leaves the
            // current icon unchanged.
            position.observe(lifecycleOwner, Observer {
                it?.let { position ->
                    view?.findViewById<ImageView>(ViewIds.methodIconIV)?.setImageResource(position)
                }
            })
            // A null title shows "-" instead.
            title.observe(lifecycleOwner, Observer { title ->
                view?.findViewById<TextView>(ViewIds.methodNameTV)?.setText(title ?: "-")
            })
            dialog.observe(lifecycleOwner,
                    Observer {
                        view?.findViewById<ExpandableTextView>(ViewIds.withdrawDescTV)?.setText(it)
                    })

            canSubmit.observe(lifecycleOwner, Observer { tableDescViews.setVisibility(it, 8, 8) })
            amount.observe(lifecycleOwner, Observer {
                view?.findViewById<TextView>(ViewIds.withdrawAmountTV)?.text = NumberFormatter.formatPrice(it)
                view?.findViewById<TextView>(ViewIds.amountToSplitTV)?.text = NumberFormatter.formatPrice(it)
            })
            isEnabled.observe(lifecycleOwner, Observer {
                view?.findViewById<TextView>(ViewIds.withdrawAmountTV)?.setVisibility(it, 8, 8)
            })
            // Both values are used as string resource ids: a non-null value sets the text and
            // shows the view, while null hides it and keeps the old text.
            stepCount.observe(lifecycleOwner, Observer {
                it?.let { stepCount -> view?.findViewById<TextView>(ViewIds.errorTitleTV)!!.setText(stepCount) }
                view?.findViewById<TextView>(ViewIds.errorTitleTV)?.setVisibility(it != null, 8, 8)
            })
            count.observe(lifecycleOwner, Observer {
                it?.let { count -> view?.findViewById<TextView>(ViewIds.errorDescTV)!!.setText(count) }
                view?.findViewById<TextView>(ViewIds.errorDescTV)?.setVisibility(it != null, 8, 8)
            })
            hasNext.observe(lifecycleOwner, Observer {
                view?.findViewById<Button>(ViewIds.tryBtn)?.setVisibility(it, 8, 8)
            })
            isProcessing.observe(lifecycleOwner, Observer {
                view?.findViewById<ProgressBar>(ViewIds.netDepositLoader)?.setVisibility(it, 8, 8)
            })
            hasError.observe(lifecycleOwner, Observer {
                view?.findViewById<ExpandableTextView>(ViewIds.withdrawDescTV)?.setVisibility(it, 8, 8)
            })
            // The bonus block shows only for a strictly positive amount; for example, null or 0
            // hides it and 10 shows it. The price on fundsToReleasePV is assigned even when the
            // value is null.
            minAmount.observe(lifecycleOwner, Observer { minDepositAmount ->
                val hasMinDepositAmount = minDepositAmount != null && minDepositAmount.signum() > 0
                view?.findViewById<ConstraintLayout>(ViewIds.valueToReleaseBonusCL)?.setVisibility(hasMinDepositAmount, 8, 8)
                view?.findViewById<TextView>(ViewIds.availableFundsDescTV)?.setVisibility(hasMinDepositAmount, 8, 8)
                view?.findViewById<PriceView>(ViewIds.fundsToReleasePV)?.price = minDepositAmount

            })
        }
    }

    private fun observeAmountError() {
        // selectedIndex carries a string resource id for the error; null switches back to the
        // minimum-amount hint.
        accessor.selectedIndex.observe(lifecycleOwner, Observer {
            if (it != null) showAmountError(it) else hideAmountError()
        })
        accessor.selectedIndex.observeErrorText(lifecycleOwner, view?.findViewById<HintErrorTextView>(ViewIds.amountErrorHETV)!!)
    }

    private fun observeMinAmount() {
        // The fee is formatted into hint_withdraw_amount_min; a null emission keeps the previous
        // hint text.
        accessor.fee.observe(lifecycleOwner, Observer {
            it?.let { min ->
                val minAmount = NumberFormatter.formatPrice(min)
                view?.findViewById<HintErrorTextView>(ViewIds.minAmountHETV)!!.run {
                    text = context.getString(R.string.hint_withdraw_amount_min, minAmount)
                }
            }
        })
        // A null message leaves the amount field's current hint.
        accessor.message.observeOnce(lifecycleOwner, Observer { hint ->
            hint?.let { view?.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)?.hint = it }
        })
    }

    private fun applyAmountFilters() {
        view?.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)?.run {
            // Replaces any filters already on the field with exactly these two, applied in this
            // order.
            filters = arrayOf(digitsFilter, maxValueFilter)
        }
    }

    private fun showDescription() {
        view?.findViewById<ExpandableTextView>(ViewIds.withdrawDescTV)
                ?.setText(ExpandableText(R.string.desc_withdraw_initial, R.string.tooltip_withdraw_initial))
    }

    private fun setupRecycler() {
        view?.findViewById<RecyclerView>(ViewIds.withdrawListRV)?.run {
            // The qualified this is needed because inside run, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@WithdrawNewViewController.adapter
            layoutManager = LinearLayoutManager(
                    activity,
                    RecyclerView.VERTICAL,
                    false)
        }
    }

    private fun setupToolbar() {
        activity.stylizeToolbar(
                R.color.white_smoke,
                R.color.text_dark,
                R.drawable.ic_back)
    }

    /**
     * The error and the minimum-amount hint are shown one at a time: hiding the error clears its
     * text and restores the hint with hint styling.
     */
    private fun hideAmountError() {
        view?.findViewById<HintErrorTextView>(ViewIds.amountErrorHETV)?.run {
            visibility = View.GONE
            text = ""
        }
        view?.findViewById<HintErrorTextView>(ViewIds.minAmountHETV)?.run {
            visibility = View.VISIBLE
            applyHintStyle()
        }
    }

    /**
     * Mirror of hideAmountError: the error view gets the message and error styling, and the
     * minimum-amount hint is hidden.
     */
    private fun showAmountError(@StringRes messageRes: Int) {
        view?.findViewById<HintErrorTextView>(ViewIds.amountErrorHETV)?.run {
            setText(messageRes)
            visibility = View.VISIBLE
            applyErrorStyle()
        }
        view?.findViewById<HintErrorTextView>(ViewIds.minAmountHETV)?.visibility = View.GONE
    }

    /**
     * Forwarding to withdrawController builds it if this is the first use.
     */
    override fun clear() {
        super.clear()
        withdrawController.clear()
    }

    /**
     * The superclass stores the view first, so the lazy lookups made when building
     * withdrawController can find it.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        withdrawController.attachView(view)
    }

}
