/*
 * Forwards the withdraw screen's user input to WalletViewModel.WalletActions: clicks on three
 * views, activity results that carry a payment method id, and edits of the amount field each
 * become an action call. On construction it registers itself with the result listener and as a
 * lifecycle observer. onResume then attaches a keyboard-visibility listener and an amount text
 * watcher before notifying the actions, and onPause detaches both, so resume must come before
 * pause. The keyboard registration and the current watcher are the only state kept between those
 * two calls.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController

import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import android.app.Activity
import android.content.Intent
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.callback.Listener
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.withdraw.content.wallet.WalletViewModel
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.messages.callback.DebouncingTextWatcher as LifecycleTextWatcher
import javax.inject.Inject

/**
 * Controller responsible for reacting to user actions.
 */
class WithdrawNewReactor @Inject constructor(
    fragmentActivityResultObservable: Listener<ResultDispatcher>,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val events: WalletViewModel.WalletActions

) : ContentPresenter, BindingView by ViewHolder(),
    OnResumeObserver,
    OnPauseObserver,
    ResultDispatcher {
    /**
     * Assigned only in onResume, so onPause depends on a prior onResume; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyboardUnregistrar: Unregistrar
    /**
     * Holds the watcher added in the latest onResume so onPause removes that same instance; each
     * resume creates a fresh one.
     */
    private var amountTextWatcher: TextWatcher? = null

    init {
        fragmentActivityResultObservable.accept(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Each known request code is handled only with RESULT_OK; a null data or a missing extra is
     * passed on as null, and the method returns false in every case.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 50006 && resultCode == Activity.RESULT_OK) {
            events.setAccountNumber(data?.getStringExtra("PAYMENT_METHOD_ID"))
        } else if (requestCode == 50009 && resultCode == Activity.RESULT_OK) {
            events.setCardNumber(data?.getStringExtra("PAYMENT_METHOD_ID"))
        }
        return false
    }

    override fun onLoad() {
        view?.findViewById<ProgressButton>(ViewIds.withdrawBtn)?.setOnClickListener {
            events.onBack()
        }
        view?.findViewById<TextView>(ViewIds.changePaymentTV)?.setOnClickListener {
            events.onSubmit()
        }
        view?.findViewById<Button>(ViewIds.tryBtn)?.setOnClickListener {
            events.clearInput()
        }
    }

    override fun onResume() {
        registerKeyboardListener()
        subscribeToAmountEvents()
        events.onResume()
    }

    override fun onPause() {
        keyboardUnregistrar.unregister()
        view?.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)?.removeTextChangedListener(amountTextWatcher)
    }

    private fun registerKeyboardListener() {
        // Each resume replaces the stored Unregistrar; a keyboard-closed event clears focus from
        // whichever view in the activity holds it.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity,
                KeyboardVisibilityEventListener { isOpen ->
                    if (!isOpen) activity.currentFocus?.clearFocus()
                })
    }

    private fun subscribeToAmountEvents() {
        val amountTIET = view?.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)
        amountTIET?.run {
            // The callback looks the field up again and asserts it with !!, so it requires the
            // view to still be attached when the watcher fires.
            amountTextWatcher = LifecycleTextWatcher(lifecycleOwner.lifecycle) {
                events.setAmount(view?.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)!!.value)
            }
            addTextChangedListener(amountTextWatcher)
        }
    }

}
