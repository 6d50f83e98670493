/*
 * Binds the login form's widgets to the ContentContract.ContentView callbacks and tracks keyboard
 * visibility while the screen is resumed. Construction registers this object with the owner's
 * lifecycle. attachView passes the view on to a PasswordEditBinder as well. onLoad, which needs
 * that view to be present, then installs one listener per widget. Each resume registers a keyboard
 * listener that onPause removes, so onResume must run before onPause.
 */
package com.galmerex.feature.authorization.login.fragment.content.viewController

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
import com.galmerex.auth.login.ContentContract
import com.galmerex.validation.password.PasswordEditBinder
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import javax.inject.Inject

class LoginContentReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val activity: AppCompatActivity,
        private val events: ContentContract.ContentView
) : ContentPresenter, BindingView, OnResumeObserver, OnPauseObserver {

    private val viewDelegate = ViewHolder()

    /**
     * Shares the same events callback as this reactor and receives every view passed to
     * attachView.
     */
    private val eventsHandler: PasswordEditBinder = PasswordEditBinder(events)
    /**
     * lateinit: it is assigned in onResume, and onPause throws if it has not been assigned yet.
     */
    private lateinit var keyboardUnregistrar: Unregistrar

    init {
        // Registers with the lifecycle at construction, so no separate subscribe call is needed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Adds nothing beyond the inherited clear; the keyboard listener is removed only in onPause.
     */
    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // The inherited attach runs first, then the password binder gets the same view.
        eventsHandler.attachView(view)
    }

    override fun onLoad() {
        // Throws if no view has been set yet, so a view must be attached before onLoad.
        val rootView = getView()!!

        // Returning true consumes the Done action; any other action returns false so the field's
        // default handling still runs.
        rootView.findViewById<TextInputEditText>(R.id.passwordTIET).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                events.showContent()
                return@setOnEditorActionListener true
            }
            false
        }
        // Fires only when the email field loses focus; gaining focus does nothing.
        rootView.findViewById<TextInputEditText>(R.id.emailTIET).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                events.showLoading()
            }
        }
        // Each edit sends the whole current email text, not just the changed part.
        rootView.findViewById<TextInputEditText>(R.id.emailTIET).addOnTextChangedListener { text, _, _, _ ->
            events.showMessage(text.toString())
        }
        rootView.findViewById<ProgressButton>(R.id.loginBtn).setOnClickListener {
            events.showContent()
        }
        rootView.findViewById<AppCompatButton>(R.id.createNewAccountBtn).setOnClickListener {
            events.hideLoading()
        }
        rootView.findViewById<AppCompatButton>(R.id.forgotPasswordBtn).setOnClickListener {
            events.showSuccess()
        }
        // Only this button is looked up with a safe call, so a layout without it is tolerated; the
        // other lookups would throw.
        rootView.findViewById<AppCompatButton>(R.id.loginWithBtn)?.setOnClickListener {
            events.showRetry()
        }
    }

    override fun onPause() {
        keyboardUnregistrar.unregister()
    }

    override fun onResume() {
        // Shadows the property with a local, which the keyboard lambda below captures.
        val activity = activity

        // Drops the current focus once the keyboard gets hidden
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity) { isVisible ->
            if (!isVisible) {
                activity.currentFocus?.clearFocus()
            }
        }

        // The events callback is told about the resume after the keyboard listener is in place.
        events.onResume()
    }

    override fun setView(view: View) { viewDelegate.setView(view) }
    override fun getView(): View? = viewDelegate.getView()

}
