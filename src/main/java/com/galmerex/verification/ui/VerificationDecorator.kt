/*
 * Binds two view model LiveData streams to the verification screen. One supplies an image resource
 * for the icon and the other a string resource for the description, and each is applied whenever
 * its stream emits.
 */
package com.galmerex.verification.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.verifyemail.di.presenter.VerifyEmailViewModel
import kotlinx.android.synthetic.main.fragment_verify_email.*
import javax.inject.Inject

class VerificationDecorator @Inject constructor(
  private val lifecycleOwner: LifecycleOwner,
  private val context: Context,
  private val accessor: VerifyEmailViewModel.TextIds
) : ScreenPresenter, BindingView by ViewHolder() {

  override fun refresh() {
    onPause()
    accessor.titleTextIds.observe(lifecycleOwner, Observer {
      // Null emissions are skipped, so the view keeps its last image.
      it ?: return@Observer
      // The emitted Int is applied as a drawable resource id.
      iconIV.setImageResource(it)
    })
    accessor.errorTextIds.observe(lifecycleOwner, Observer {
      it ?: return@Observer
      // The string resource is resolved through the injected context at the time of each emission.
      descriptionTV.text = context.getString(it)
    })
  }

}
