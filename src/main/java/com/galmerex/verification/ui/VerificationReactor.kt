/*
 * Wires three buttons of the verification screen to view model actions: contact support, resend
 * and close.
 */
package com.galmerex.verification.ui

import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.verifyemail.di.presenter.VerifyEmailViewModel
import kotlinx.android.synthetic.main.fragment_verify_email.*
import javax.inject.Inject

class VerificationReactor @Inject constructor(
  private val events: VerifyEmailViewModel.Actions
) : ContentPresenter, BindingView by ViewHolder() {

  override fun onLoad() {
    // Safe calls mean that a button missing from the bound layout gets no listener, and no
    // exception is thrown.
    emailAppBtn?.setOnClickListener { events.onContactSupportClick() }
    emailResentBtn?.setOnClickListener { events.onResendClick() }
    backButtonIV?.setOnClickListener { events.onCloseClick() }
  }
}
