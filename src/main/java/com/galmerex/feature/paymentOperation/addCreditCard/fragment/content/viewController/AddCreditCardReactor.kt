/*
 * Connects the add-credit-card form's views to CreditCardContract.Actions. onLoad sets a click
 * listener on the continue button and focus-loss listeners on three fields. The lifecycle
 * callbacks attach text watchers on resume and detach them on pause. It registers itself with the
 * lifecycle in its constructor, so those callbacks follow the owner. Views are found through a
 * per-instance id cache over the root held by a ViewHolder, so every lookup yields null until
 * setView has run.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController

import android.text.TextWatcher
import android.view.View
import androidx.annotation.IdRes
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.addCreditCard.provider.CreditCardContract
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class AddCreditCardReactor
@Inject constructor(lifecycleOwner: LifecycleOwner,
                    private val events: CreditCardContract.Actions) : ContentPresenter, BindingView, OnResumeObserver, OnPauseObserver {

    // Each watcher is kept so onPause can remove the same instance that onResume added; without
    // these references the listeners would stack up over repeated resume cycles.
    private var cardNumberWatcher: TextWatcher? = null
    private var holderNameWatcher: TextWatcher? = null
    private var expiryDateWatcher: TextWatcher? = null
    private var cvvWatcher: TextWatcher? = null

    init {
        // From here on the owner's lifecycle drives onResume and onPause on this instance.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun clear() {
        super<ContentPresenter>.clear()
    }

    override fun attachView(view: View) {
        super<ContentPresenter>.attachView(view)
    }

    override fun onLoad() {
        findViewById<ProgressButton>(ViewIds.continueBtn)?.setOnClickListener { events.onSubmit() }
        // Only losing focus (hasFocus false) triggers the action; gaining focus does nothing.
        findViewById<TextInputEditText>(ViewIds.ccNumberPTIET)?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) events.onSaveClicked() }
        findViewById<TextInputEditText>(ViewIds.ccHolderNamePTIET)?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) events.onCancelClicked() }
        findViewById<TextInputEditText>(ViewIds.ccExpiryDatePTIET)?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) events.onRetry() }
    }

    override fun onResume() {
        events.onResume()
        // Each watcher forwards the field's full text after every change, with a null Editable
        // sent as an empty string.
        cardNumberWatcher = findViewById<TextInputEditText>(ViewIds.ccNumberPTIET)?.addTextChangedListener(afterTextChanged = { events.showMessage(it?.toString() ?: "") })
        holderNameWatcher = findViewById<TextInputEditText>(ViewIds.ccHolderNamePTIET)?.addTextChangedListener(afterTextChanged = { events.showError(it?.toString() ?: "") })
        expiryDateWatcher = findViewById<TextInputEditText>(ViewIds.ccExpiryDatePTIET)?.addTextChangedListener(afterTextChanged = { events.showTitle(it?.toString() ?: "") })
        cvvWatcher = findViewById<TextInputEditText>(ViewIds.cvvPTIET)?.addTextChangedListener(afterTextChanged = { events.showWarning(it?.toString() ?: "") })
    }

    override fun onPause() {
        findViewById<TextInputEditText>(ViewIds.ccNumberPTIET)?.removeTextChangedListener(cardNumberWatcher)
        findViewById<TextInputEditText>(ViewIds.ccHolderNamePTIET)?.removeTextChangedListener(holderNameWatcher)
        findViewById<TextInputEditText>(ViewIds.ccExpiryDatePTIET)?.removeTextChangedListener(expiryDateWatcher)
        findViewById<TextInputEditText>(ViewIds.cvvPTIET)?.removeTextChangedListener(cvvWatcher)
    }

    // Looked-up views by id; misses are cached as well
    private var viewCache: HashMap<Int, View?>? = null

    // Returns the view with this id under the attached root and stores each lookup result by id; a
    // stored null reads the same as no entry, so the root is searched again on the next call. If
    // no root is attached, it returns null and caches nothing.
    fun <T> findViewById(@IdRes resId: Int): T?
    {
        if (viewCache == null)
        {
            viewCache = HashMap()
        }
        var view = viewCache?.get(resId)
        if (view == null)
        {
            val containerView = getView() ?: return null
            view = containerView.findViewById(resId)
            viewCache?.put(resId, view)
        }
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller uses
        // the result, not here.
        return view as T?
    }

    // Holds the attached root; setView and getView delegate to it, and findViewById depends on it.
    private val viewAttachment: BindingView = ViewHolder()
    override fun setView(view: View) {
        viewAttachment.setView(view)
    }

    override fun getView(): View? {
        return viewAttachment.getView()
    }
}
