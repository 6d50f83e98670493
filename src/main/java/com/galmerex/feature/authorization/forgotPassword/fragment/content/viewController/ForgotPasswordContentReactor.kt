/*
 * Turns user input on the forgot-password form into calls on ForgotPasswordActions. onLoad
 * installs listeners on the email field and on the reset and contact buttons. Each email change is
 * reported, and it also restarts a two-second timer that reports that editing ended if the text is
 * non-empty. The reactor registers itself as a lifecycle observer when it is built. onResume
 * starts a keyboard listener that clears focus when the keyboard hides, and onPause unregisters
 * that listener and cancels any pending timer. setView must run before onLoad, because getView
 * asserts non-null.
 */
package com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController

import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.forgotpassword.content.viewmodel.ContentViewModel.ForgotPasswordActions
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgotPasswordContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val events: ForgotPasswordActions
) : ContentPresenter, BindingView, OnResumeObserver, OnPauseObserver {

    private val viewHolder = ViewHolder()
    /**
     * The scope runs on the main dispatcher, so the debounce timer calls events on the UI thread.
     */
    private val scope = MainScope()
    private var job: Job? = null
    /**
     * This is set in onResume, so onPause relies on the lifecycle having resumed first.
     */
    private lateinit var keyboardUnregistrar: Unregistrar

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun clear() = super<ContentPresenter>.clear()

    override fun attachView(view: View) = super<ContentPresenter>.attachView(view)

    override fun setView(view: View) {
        viewHolder.setView(view)
    }

    override fun getView(): View = viewHolder.getView()!!

    override fun onLoad() {
        with(getView()) {
            watchEmailText()
            // This also fires when the keyboard hides, because the listener set in onResume clears
            // focus then.
            findViewById<TextInputEditText>(ViewIds.emailTIET).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    events.onEmailFocusLost()
                }
            }

            findViewById<TextInputEditText>(ViewIds.emailTIET).addOnTextChangedListener { s, _, _, _ ->
                events.onEmailTextChanged(s.toString())
            }

            // Returning true consumes the Done action, and other IME actions fall through to the
            // default handling.
            findViewById<TextInputEditText>(ViewIds.emailTIET).setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        events.onSubmitClick()
                        true
                    }
                    else -> false
                }
            }

            findViewById<ProgressButton>(ViewIds.resetPasswordBtn).setOnClickListener {
                events.onSubmitClick()
            }

            findViewById<AppCompatButton>(ViewIds.contactUsBtn).setOnClickListener {
                events.onBackClick()
            }
        }
    }

    // Reports the end of email editing once typing has paused for two seconds.
    private fun watchEmailText() = with(getView()) {
        findViewById<TextInputEditText>(ViewIds.emailTIET).addOnTextChangedListener { s, _, _, _ ->
            job?.cancel()
            job = scope.launch {
                delay(TimeUnit.SECONDS.toMillis(2))
                if (!s.isNullOrEmpty()) {
                    events.onEmailEditingEnded()
                }
            }
        }
    }

    override fun onPause() {
        keyboardUnregistrar.unregister()
        job?.cancel()
    }

    override fun onResume() {
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity) {
            if (!it) {
                with(activity) {
                    currentFocus?.clearFocus()
                }
            }
        }
    }
}
