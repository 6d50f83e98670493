/*
 * Binds CreditCardContract.ViewState to the add-credit-card screen. refresh subscribes LiveData
 * fields to the card-number and expiry texts, the error layouts and the continue button, while
 * onStart restyles the toolbar and the field hints. A lazily built ProgressButtonBinder receives
 * the continue button and the list of input views, and it follows this class through attachView
 * and clear. Views come from a per-instance id cache over the root held by a ViewHolder, so the
 * root must be set before refresh, onStart and the first use of the lazy properties, which keep
 * whatever their lookups returned at that moment.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.addCreditCard.provider.CreditCardContract
import com.galmerex.extensions.stylizeToolbar
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import app.ui.binding.keepActive
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorInput
import javax.inject.Inject

class AddCreditCardViewController
@Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: CreditCardContract.ViewState,
    private val activity: AppCompatActivity
) : ScreenPresenter, BindingView {

    // Built once on first access, so a field that cannot be found at that moment stays null in
    // this list permanently.
    private val views: List<View?> by lazy {
        listOf<View?>(
            findViewById(ViewIds.ccNumberPTIET),
            findViewById(ViewIds.ccNumberTIL),
            findViewById(ViewIds.ccHolderNamePTIET),
            findViewById(ViewIds.ccHolderNameTIL),
            findViewById(ViewIds.ccExpiryDatePTIET),
            findViewById(ViewIds.ccExpiryDateTIL),
            findViewById(ViewIds.cvvPTIET),
            findViewById(ViewIds.cvvPTIET)
        )
    }

    // Created on first use, in attachView or clear, so the continue button is looked up at that
    // point.
    private val presenter: ProgressButtonBinder by lazy {
        ProgressButtonBinder(
            lifecycleOwner,
            accessor,
            findViewById(ViewIds.continueBtn),
            views
        )
    }

    private fun applyHintTextAppearance() {
        // The !! makes onStart throw NullPointerException if any of the four layouts is missing,
        // unlike the null-tolerant lookups elsewhere in this class.
        findViewById<SBTextInputLayout>(ViewIds.ccNumberTIL)!!
            .setHintTextAppearance(R.style.Text_Hint_Top_Dark_Regular)
        findViewById<SBTextInputLayout>(ViewIds.ccHolderNameTIL)!!
            .setHintTextAppearance(R.style.Text_Hint_Top_Dark_Regular)
        findViewById<SBTextInputLayout>(ViewIds.ccExpiryDateTIL)!!
            .setHintTextAppearance(R.style.Text_Hint_Top_Dark_Regular)
        findViewById<SBTextInputLayout>(ViewIds.cvvTIL)!!
            .setHintTextAppearance(R.style.Text_Hint_Top_Dark_Regular)
    }

    private fun applyColorScheme() {
        activity.stylizeToolbar(
            R.color.white_smoke,
            R.color.text_dark
        )
    }

    override fun clear() {
        super<ScreenPresenter>.clear()
        // If the binder was never used, this call builds it, along with its views list, just
        // before clearing it.
        presenter.clear()
    }

    override fun refresh() {
        // Each call adds new Observer instances, so calling refresh twice with the same owner
        // delivers every value twice.
        super.refresh()
        // A null icon leaves the current drawable in place; a non-null one becomes the left
        // compound drawable, and the other three sides are cleared.
        accessor.cardTypeIcon.observe(lifecycleOwner, Observer { it ->
            it?.let { findViewById<TextInputEditText>(ViewIds.ccNumberPTIET)?.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
        })
        // Each value replaces the card-number text, and the cursor then moves to the end; for
        // example, 19 characters put the selection at 19, and a null text falls back to 0.
        accessor.errorMessage.observe(lifecycleOwner, Observer { it ->
            findViewById<TextInputEditText>(ViewIds.ccNumberPTIET)?.setText(it)
            findViewById<TextInputEditText>(ViewIds.ccNumberPTIET)?.setSelection(findViewById<TextInputEditText>(ViewIds.ccNumberPTIET)?.text?.length ?: 0)
        })
        accessor.hint.observe(lifecycleOwner, Observer { it ->
            findViewById<TextInputEditText>(ViewIds.ccExpiryDatePTIET)?.setText(it)
            findViewById<TextInputEditText>(ViewIds.ccExpiryDatePTIET)?.setSelection(findViewById<TextInputEditText>(ViewIds.ccExpiryDatePTIET)?.text?.length ?: 0)
        })
        // Each error stream is bound to its own layout; if a layout cannot be found, null is
        // passed on to observeErrorInput.
        observeErrorInput(
            accessor.cardNumberError,
            lifecycleOwner,
            findViewById<SBTextInputLayout>(ViewIds.ccNumberTIL)
        )
        observeErrorInput(
            accessor.cardHolderError,
            lifecycleOwner,
            findViewById<SBTextInputLayout?>(ViewIds.ccHolderNameTIL)
        )
        observeErrorInput(
            accessor.expiryDateError,
            lifecycleOwner,
            findViewById<SBTextInputLayout>(ViewIds.ccExpiryDateTIL)
        )
        observeErrorInput(
            accessor.cvvError,
            lifecycleOwner,
            findViewById<SBTextInputLayout?>(ViewIds.cvvTIL)
        )
        observeEnabled(
            accessor.visible,
            lifecycleOwner,
            findViewById<ProgressButton>(ViewIds.continueBtn)
        )
        // Only the lifecycle owner goes with publisherId here; no view is bound to it.
        keepActive(
            accessor.publisherId,
            lifecycleOwner
        )
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // The first attach builds the lazy binder and its views list, so their lookups run against
        // whatever root getView returns at this point.
        presenter.attachView(view)
    }

    override fun onStart() {
        super.onStart()
        applyColorScheme()
        applyHintTextAppearance()
    }

    // Looked-up views by id; misses are cached as well
    private var viewCache: HashMap<Int, View?>? = null

    // Caches each lookup result by id; a cached null still triggers a fresh search. It returns
    // null without caching when no root is attached, and the cast is unchecked.
    fun <T : View?> findViewById(@IdRes resId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(resId)
        if (view == null) {
            val containerView = getView() ?: return null
            view = containerView.findViewById(resId)
            viewCache?.put(resId, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

    // Holds the root for getView, which every findViewById call depends on.
    private val viewAttachment: BindingView = ViewHolder()
    override fun setView(view: View) {
        viewAttachment.setView(view)
    }

    override fun getView(): View? {
        return viewAttachment.getView()
    }
}
