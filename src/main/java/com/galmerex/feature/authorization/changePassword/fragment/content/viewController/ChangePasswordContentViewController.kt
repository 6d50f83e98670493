/*
 * Binds ChangePasswordState to the change-password form. Errors show on the current-password
 * layout, loading shows on the save button, and a validation view and a button binder share the
 * same state. The input list and the button binder read view!! lazily on first access, so
 * attachView must store the view before them. That is why it calls super first.
 */
package com.galmerex.feature.authorization.changePassword.fragment.content.viewController

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.observeErrorInput
import app.ui.binding.observeProgress
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.password.validation.PasswordValidationView
import com.galmerex.changePassword.content.viewModel.ChangePasswordContentVM.ChangePasswordState
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import javax.inject.Inject

class ChangePasswordContentViewController @Inject constructor(
	private val lifecycleOwner: LifecycleOwner,
	private val context: Context,
	private val accessor: ChangePasswordState
): ScreenPresenter, BindingView by ViewHolder() {
	
	/**
	 * Resolved once, on first access, and then reused for every later call.
	 */
	private val inputLayouts: List<View> by lazy { listOf(view!!.findViewById<SBTextInputLayout>(ViewIds.currentPasswordTIL), view!!.findViewById<SBTextInputLayout>(ViewIds.passwordTIL)) }
	private val formController by lazy {
		PasswordValidationView(lifecycleOwner, context, accessor)
	}
	private val buttonController by lazy {
		ProgressButtonBinder(
			lifecycleOwner,
			accessor,
			view!!.findViewById<ProgressButton>(ViewIds.saveChangesPB), inputLayouts
		)
	}
	
	/**
	 * Clears the two helpers after the superclass.
	 */
	override fun clear() {
		super.clear()
		formController.clear()
		buttonController.clear()
	}
	
	/**
	 * Subscribes the error and progress observers to the state's LiveData through the lifecycle
	 * owner.
	 */
	override fun refresh() {
		observeErrorInput(
			accessor.errorResId,
			lifecycleOwner,
			view!!.findViewById<SBTextInputLayout>(ViewIds.currentPasswordTIL)
		)
		observeProgress(
			accessor.loading,
			lifecycleOwner,
			view!!.findViewById<ProgressButton>(ViewIds.saveChangesPB)
		)
	}
	
	override fun attachView(view: View) {
		super.attachView(view)
		formController.attachView(view)
		buttonController.attachView(view)
	}
	
	override fun onStart() {
		super.onStart()
		// Runs on every start, so the new-password hint is set again each time, over any earlier
		// value.
		view!!.findViewById<SBTextInputLayout>(ViewIds.passwordTIL).hint = context.getString(R.string.hint_new_password)
	}
	
}
