/*
 * Forwards user input on the change-password form to ChangePasswordActions and manages a
 * keyboard-visibility listener across resume and pause. The class registers itself as a lifecycle
 * observer when it is constructed, so resume and pause reach it from the injected owner.
 * attachView stores the view and attaches a PasswordInputView built on the same actions. onLoad
 * then installs focus, text, editor-action and click listeners, using view!!, so it must run after
 * attachView.
 */
package com.galmerex.feature.authorization.changePassword.fragment.content.viewController

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.password.validation.PasswordInputView
import com.galmerex.changePassword.content.viewModel.ChangePasswordContentVM.ChangePasswordActions
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import javax.inject.Inject

class ChangePasswordContentReactor @Inject constructor(
	lifecycleOwner: LifecycleOwner,
	private val activity: AppCompatActivity,
	private val events: ChangePasswordActions
): ContentPresenter, BindingView by ViewHolder(), OnResumeObserver, OnPauseObserver {
	
	/**
	 * Shares the same events instance as the listeners below, so both report through one set of
	 * actions.
	 */
	private val eventsController = PasswordInputView(events)
	
	/**
	 * Holds the registration from the last onResume. It stays null until the first resume.
	 */
	private var keyboardListener: Unregistrar? = null
	
	init {
		// Registering here, rather than on attach, means lifecycle callbacks can arrive before any
		// view is attached.
		lifecycleOwner.lifecycle.addObserver(this)
	}
	
	override fun clear() = super.clear()
	
	override fun attachView(view: View) {
		super.attachView(view)
		// The superclass stores the view first, so the helper receives the view only after this
		// presenter holds it.
		eventsController.attachView(view)
	}
	
	override fun onLoad() {
		
		// When the current-password field loses focus, the field is treated as finished and
		// onContinueClicked fires.
		view!!.findViewById<TextInputEditText>(ViewIds.currentPasswordTIET).setOnFocusChangeListener { _, hasFocus ->
			if (!hasFocus) {
				events.onContinueClicked()
			}
		}
		
		// Each edit sends the field's full text, not the delta, to onCurrentPasswordChanged.
		view!!.findViewById<TextInputEditText>(ViewIds.currentPasswordTIET)
			.addOnTextChangedListener { s: CharSequence?, start: Int, count: Int, after: Int ->
				events.onCurrentPasswordChanged(s.toString())
			}
		
		// Only IME_ACTION_DONE is consumed, and it saves the same way as the button. Other actions
		// return false, so the system's default handling still runs.
		view!!.findViewById<TextInputEditText>(ViewIds.passwordTIET).setOnEditorActionListener { _, actionId, _ ->
			return@setOnEditorActionListener when (actionId) {
				EditorInfo.IME_ACTION_DONE -> {
					events.onSaveClicked()
					true
				}
				else -> false
			}
		}
		
		view!!.findViewById<ProgressButton>(ViewIds.saveChangesPB).setOnClickListener {
			events.onSaveClicked()
		}
		
		// The forgot-password button reports onCancelClicked, not a separate forgot action.
		view!!.findViewById<Button>(ViewIds.forgotPasswordBtn).setOnClickListener {
			events.onCancelClicked()
		}
	}
	
	override fun onPause() {
		// Pairs with onResume so that each resume's registration is released on pause.
		keyboardListener?.unregister()
	}
	
	override fun onResume() {
		
		keyboardListener = KeyboardVisibilityEvent.registerEventListener(
			activity,
			object : KeyboardVisibilityEventListener {
				override fun onVisibilityChanged(keyboardIsVisible: Boolean) {
					// When the keyboard hides, focus is cleared from the focused view. On the
					// current-password field, that triggers the focus listener above and therefore
					// onContinueClicked.
					if (!keyboardIsVisible) {
						activity.currentFocus?.let { view ->
							view.clearFocus()
						}
					}
				}
			}
		)
		
	}
	
}
