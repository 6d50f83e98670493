/*
 * Turns user actions on the SMS verification screen into calls on the view model's Inputs.
 * Pressing Done or the continue button submits, each text change reports the code, losing focus
 * calls onNextClicked, and the resend button calls onResend. The reactor registers itself with the
 * lifecycle owner so that onResume and onPause bracket a keyboard-visibility listener. That
 * listener clears focus when the keyboard hides, which in turn fires the focus listener and
 * onNextClicked.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModel
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import javax.inject.Inject

class SmsVerificationContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: SmsVerificationViewModel.Inputs,
    private val activity: AppCompatActivity
) : ContentPresenter, BindingView by ViewHolder(), OnResumeObserver, OnPauseObserver {

    /**
     * Assigned in onResume and released in onPause; an onPause without a prior onResume throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyboardUnregistrar: Unregistrar

    init {
        // Registering during construction is what makes onResume and onPause run at all for this
        // presenter.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onPause() {
        keyboardUnregistrar.unregister()
    }

    override fun onResume() {
        // Drop the focus once the soft keyboard gets hidden
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            activity,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (!isOpen) {
                        // When the code field held focus, this triggers its focus listener with
                        // hasFocus false, and so events.onNextClicked.
                        activity.currentFocus?.clearFocus()
                    }
                }
            })
        // Notified after the listener is in place, so a keyboard change right after resume is
        // already caught.
        events.onResume()
    }

    override fun onLoad() {
        view.findViewById<TextInputEditText>(R.id.codeTIET).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                events.onSubmit()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the submit.
            false
        }

        // Reports the full current text on every change, not just the edited part.
        view.findViewById<TextInputEditText>(R.id.codeTIET).addOnTextChangedListener { s, _, _, _ ->
            events.onCodeChanged(s.toString())
        }

        view.findViewById<TextInputEditText>(R.id.codeTIET).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                events.onNextClicked()
            }
        }

        view.findViewById<ProgressButton>(R.id.continueBtn).setOnClickListener {
            events.onSubmit()
        }

        view.findViewById<AppCompatButton>(R.id.resendBtn).setOnClickListener {
            events.onResend()
        }
    }

}
