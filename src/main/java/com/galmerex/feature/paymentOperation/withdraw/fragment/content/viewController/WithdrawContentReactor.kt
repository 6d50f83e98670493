/*
 * Turns user actions on the withdraw form into WithdrawInputListener calls. onLoad connects text
 * changes to setAmount, and connects both the continue button and the keyboard Done action to
 * submit. Between onResume and onPause it also listens for keyboard visibility and clears focus
 * when the keyboard closes. The listener handle is only created in onResume, so these two
 * callbacks must alternate, starting with onResume.
 */
package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView as ControllableView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.withdraw.di.viewmodel.WithdrawViewModel.WithdrawInputListener
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import javax.inject.Inject

class WithdrawContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: WithdrawInputListener,
    private val activity: AppCompatActivity
) : ControllableView,
    ContentPresenter,
    OnResumeObserver,
    OnPauseObserver {

    /**
     * Assigned on each onResume and released on the following onPause; because it is lateinit,
     * reading it in onPause before any onResume throws.
     */
    private lateinit var keyboardUnregistrar: Unregistrar
    private val viewFinder = ViewHolder()

    init {
        // Registers this object with the owner's lifecycle so that lifecycle can deliver its
        // resume and pause callbacks.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onLoad() {
        val view: View = viewFinder.view!!
        val amountInputLayout = view.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)
        // Every text change pushes the field's current value, so the listener sees each
        // intermediate amount while the user is typing.
        amountInputLayout.addOnTextChangedListener { _, _, _, _ ->
            val amount = amountInputLayout.value
            events.setAmount(amount)
        }
        val button: ProgressButton = view.findViewById(ViewIds.continueBtn)
        button.setOnClickListener {
            events.submit()
        }
        amountInputLayout.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                events.submit()
            }
            // Returning false leaves the action unconsumed, so the default Done handling still
            // runs after submit.
            false
        }
    }

    override fun onPause() {
        keyboardUnregistrar.unregister()
    }

    override fun onResume() {
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            activity,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Only a close clears focus, so the focused view loses focus as soon as the
                    // keyboard is dismissed.
                    if (isOpen.not()) {
                        activity.currentFocus?.clearFocus()
                    }
                }
            }
        )
    }

    override fun getView(): View? =
        viewFinder.view

    override fun setView(view: View) {
        viewFinder.setView(view)
    }
}
