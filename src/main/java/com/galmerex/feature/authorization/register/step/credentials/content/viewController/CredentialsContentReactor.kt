/*
 * Turns user input on the credentials form into calls on the Actions object: focus loss, text
 * changes, checkbox toggles and continue taps are wired once in onLoad. The instance registers
 * itself with the owner's lifecycle in its constructor, and while resumed it listens for keyboard
 * visibility, clearing focus when the keyboard hides. A password input helper is created with the
 * same Actions and receives the view through attachView.
 */
package com.galmerex.feature.authorization.register.step.credentials.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.authorization.register.credentials.RegisterViewModel.Actions
import com.galmerex.password.validation.PasswordInputView
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class CredentialsContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: Actions,
    private val activity: AppCompatActivity
) : ContentPresenter, BindingView, OnResumeObserver, OnPauseObserver {

    private val viewDelegate = ViewHolder()
    private val flowPresenter = PasswordInputView(events)
    /**
     * Set in every onResume and released in onPause; an onPause before any onResume would throw
     * because the lateinit is still unset.
     */
    private lateinit var keyboardUnregistrar: Unregistrar

    init { lifecycleOwner.lifecycle.addObserver(this) }

    override fun getView(): View = viewDelegate.getView()!!

    override fun attachView(view: View) {
        super.attachView(view)
        flowPresenter.attachView(view)
    }

    override fun onLoad() {
        // Focus listeners act only on focus loss; text listeners pass the field's entire current
        // text on every edit, not just the changed part.
        view.findViewById<TextInputEditText>(ViewIds.usernameTIET).setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) events.onBackClicked()
        }
        view.findViewById<TextInputEditText>(ViewIds.usernameTIET).addOnTextChangedListener { text, _, _, _ ->
            events.showError(text.toString())
        }

        view.findViewById<TextInputEditText>(ViewIds.emailTIET).setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) events.onClearClicked()
        }
        view.findViewById<TextInputEditText>(ViewIds.emailTIET).addOnTextChangedListener { text, _, _, _ ->
            events.onEmailChanged(text.toString())
        }

        view.findViewById<AppCompatCheckBox>(ViewIds.acceptMarketingCB).setOnCheckedChangeListener { _, isChecked ->
            events.setLoading(isChecked)
        }
        view.findViewById<AppCompatCheckBox>(ViewIds.acceptTermsCB).setOnCheckedChangeListener { _, isChecked ->
            events.setButtonEnabled(isChecked)
        }

        view.findViewById<ProgressButton>(ViewIds.continueBtn).setOnClickListener { events.onNextClicked() }
    }

    override fun onPause() = keyboardUnregistrar.unregister()

    override fun onResume() {
        // Drop the focus once the keyboard gets hidden
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity) {
            // Clearing focus fires the focus-loss listeners set in onLoad, so hiding the keyboard
            // also triggers their actions; currentFocus is null when nothing is focused, hence the
            // safe call.
            if(!it) activity.currentFocus?.clearFocus()
        }
        events.onResume()
    }

    override fun setView(view: View) = viewDelegate.setView(view)
}
