/*
 * Turns user input on the edit-card form into view actions. onLoad sets a focus listener on the
 * expiry field and a click listener on the save button. onResume adds a text watcher that forwards
 * every expiry edit. The constructor registers the instance on the lifecycle owner, so resume and
 * pause reach it without outside wiring. onPause removes the watcher that onResume saved, so
 * watchers do not pile up across resume and pause cycles.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.addCreditCard.viewController.editCard.EditCardView
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class EditCreditCardReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val events: EditCardView.ViewActions)
    : ContentPresenter,
        BindingView by ViewHolder(),
        OnResumeObserver,
        OnPauseObserver {

    private var viewCache: HashMap<Int, View?>? = null

    // Looks a view up once per id and caches it
    fun findView(viewId: Int): View? {
        if (this.viewCache == null) this.viewCache = HashMap<Int, View?>()
        var view = viewCache?.get(viewId)

        // A stored null also reaches this branch, so missing ids are looked up again on later
        // calls.
        if (view == null) {
            view = getView()?.findViewById(viewId)
            viewCache?.put(viewId, view)
        }

        return view
    }

    /**
     * Holds the watcher added by the latest onResume so that onPause removes that exact instance.
     * It is null when the expiry field was not found.
     */
    private var textWatcher: TextWatcher? = null

    init {
        // Registering here is what makes onResume and onPause run for this object.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onLoad() {
        (findView(ViewIds.ccExpiryDatePTIET) as? TextInputEditText)?.setOnFocusChangeListener { _, hasFocus ->
            if (! hasFocus) events.showProgress()
        }
        (findView(ViewIds.saveBtn) as? ProgressButton)?.setOnClickListener {
            // Each tap on the save button sends this action.
            events.onBackPressed()
        }
    }

    override fun onPause() {
        (findView(ViewIds.ccExpiryDatePTIET) as? TextInputEditText)?.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        // The action is sent before the watcher is created, and it is sent even when the expiry
        // field is absent.
        events.onResume()
        val expiryDateTIET = (findView(ViewIds.ccExpiryDatePTIET) as? TextInputEditText)
        if (expiryDateTIET != null) {
            val newTextWatcher = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // A null editable is sent as an empty string.
                    events.showError(editable?.toString() ?: "")
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            expiryDateTIET.addTextChangedListener(newTextWatcher)
            this.textWatcher = newTextWatcher
        } else {
            // Cleared so that onPause does not keep a watcher from an earlier resume.
            this.textWatcher = null
        }
    }
}
