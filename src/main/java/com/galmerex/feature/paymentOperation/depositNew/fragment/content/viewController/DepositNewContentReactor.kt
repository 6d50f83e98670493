/*
 * Presenter for the deposit content view that turns lifecycle callbacks, clicks, text edits and
 * activity results into calls on DepositActions. Construction registers it as a lifecycle observer
 * and as a result handler. onLoad binds the click listeners. onResume and onPause add and remove
 * the text watchers and the keyboard listener as a pair, so they do not pile up across resume
 * cycles. Every view lookup goes through containerView from the delegated ViewHolder, and each
 * lookup tolerates a null view except those inside the watcher callbacks.
 */
package com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController

import android.app.Activity
import android.content.Intent
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.OnCreateObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.callback.Listener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.deposit.usecase.DepositViewModel.DepositActions
import com.galmerex.threedomain.webview.model.ThreeDomainResult
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import javax.inject.Inject

internal class DepositNewContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    fragmentActivityResultObservable: Listener<ResultDispatcher>,
    private val events: DepositActions,
    private val activity: AppCompatActivity
) : ContentPresenter,
    BindingView by ViewHolder(),
    OnResumeObserver,
    OnPauseObserver,
    ResultDispatcher,
    OnCreateObserver {

    /**
     * Set only in onResume. onPause reads it unconditionally, so onPause must follow an onResume,
     * or the lateinit access throws.
     */
    private lateinit var keyboardUnregistrar: Unregistrar
    /**
     * Kept so that onPause can remove the exact watcher instances added in onResume.
     */
    private var amountWatcher: TextWatcher? = null
    private var cvvWatcher: TextWatcher? = null

    /**
     * Registration happens at construction, so lifecycle and result callbacks reach this object
     * without any further setup call.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
        fragmentActivityResultObservable.accept(this)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // 50006: payment method picked, 50007: 3-D Secure result
        if (requestCode == 50006 && resultCode == Activity.RESULT_OK) {
            events.showMessage(data?.getStringExtra("PAYMENT_METHOD_ID"))
        } else if (requestCode == 50007 && resultCode == Activity.RESULT_OK) {
            // The safe cast gives null when the extra is missing or has another type, and null is
            // passed on as is.
            val threeDomainResult: ThreeDomainResult? = data?.getSerializableExtra("THREE_DOMAIN_RESULT") as? ThreeDomainResult
            events.onPaymentMethodSelected(threeDomainResult)
        }
        // Returns false on every path, including the two branches that handled a result.
        return false
    }

    /**
     * The changePaymentTV click goes to hideKeyboard, and the depositBtn click goes to
     * hideLoading. When the container or a view is missing, no listener is set.
     */
    override fun onLoad() {
        containerView?.findViewById<TextView>(R.id.changePaymentTV)?.setOnClickListener { events.hideKeyboard() }
        containerView?.findViewById<ProgressButton>(R.id.depositBtn)?.setOnClickListener { events.hideLoading() }
    }

    override fun onCreate() {
        events.onCreate()
    }

    override fun onResume() {
        // The androidx core addTextChangedListener returns the watcher it creates, which is stored
        // here for later removal. The callback looks the view up again and reads its value after
        // each edit.
        amountWatcher = containerView?.findViewById<PriceTextInputEditText>(R.id.amountPTIET)?.addTextChangedListener(
            afterTextChanged = {
                events.setAmount(containerView?.findViewById<PriceTextInputEditText>(R.id.amountPTIET)!!.value)
            }
        )
        // Null text becomes an empty string through orEmpty, so openUrl always gets a non-null
        // String.
        cvvWatcher = containerView?.findViewById<TextInputEditText>(R.id.cvvPTIET)?.addTextChangedListener(
            afterTextChanged = {
                val cvv = containerView?.findViewById<TextInputEditText>(R.id.cvvPTIET)!!.text?.toString().orEmpty()
                events.openUrl(cvv)
            }
        )
        // When the keyboard closes, focus is cleared from whichever view holds it. If nothing has
        // focus, nothing happens.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity, KeyboardVisibilityEventListener { isOpen ->
            if (!isOpen) {
                activity.currentFocus?.clearFocus()
            }
        })
        // The listeners are registered before events.onResume is told about the resume.
        events.onResume()
    }

    override fun onPause() {
        containerView?.findViewById<PriceTextInputEditText>(R.id.amountPTIET)?.removeTextChangedListener(amountWatcher)
        containerView?.findViewById<TextInputEditText>(R.id.cvvPTIET)?.removeTextChangedListener(cvvWatcher)
        // Unregisters the keyboard listener that the latest onResume created.
        keyboardUnregistrar.unregister()
    }
}
