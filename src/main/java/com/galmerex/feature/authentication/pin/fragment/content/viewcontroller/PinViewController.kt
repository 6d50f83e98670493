/*
 * Renders LoginViewState onto the PIN screen's views. refresh subscribes, through the lifecycle
 * owner, to each state value and one-shot event, and each observer updates one view. onStart
 * applies fixed text styling to the sign-with-password and login buttons. Views come from a lazily
 * built per-id cache shared by every method. Clearing the PIN here also reaches PinReactor, whose
 * text watcher reports the new empty text while it is attached.
 */
package com.galmerex.feature.authentication.pin.fragment.content.viewcontroller

import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chaos.view.PinView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.authentication.pin.di.binding.LoginViewModel
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.hideKeyboard
import com.galmerex.extensions.showError
import com.galmerex.extensions.setVisibility
import com.galmerex.ui.view.HintErrorTextView
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class PinViewController @Inject constructor(
	private val lifecycleOwner: LifecycleOwner,
	private val accessor: LoginViewModel.LoginViewState
) : ScreenPresenter, BindingView by ViewHolder()
{
	private var viewCache: HashMap<Int, View?>? = null

	override fun refresh()
	{
		super.refresh()
		// Each refresh call registers new observers, because nothing here removes the earlier
		// ones.
		accessor.apply {

			email.observe(lifecycleOwner, Observer {
				// Null emails are skipped, so the label keeps its previous text.
				it?.let(::updateUsePinLabel)
			})

			errorMessageRes.observe(lifecycleOwner, Observer {
				// The value goes to showError without a null check.
				findView<HintErrorTextView>(ViewIds.pinErrorTV)?.showError(it)
			})

			loginButtonVisible.observe(lifecycleOwner, Observer {
				// The login button is enabled or disabled rather than shown or hidden.
				it?.let { state ->
					findView<ProgressButton>(ViewIds.loginBtn)?.isEnabled = state
				}
			})

			biometricLoginAvailable.observe(lifecycleOwner, Observer {
				findView<AppCompatButton>(ViewIds.loginWithFingerprintBtn)?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
			})

			errorDismissedEvent.observe(lifecycleOwner, Observer {
				// Setting empty text fires any attached TextWatcher, so PinReactor sends
				// onPinSubmitted with an empty string.
				findView<PinView>(ViewIds.enterPinPV)?.setText("")
			})

			pinMismatchEvent.observe(lifecycleOwner, Observer {
				findView<PinView>(ViewIds.enterPinPV)?.clearFocus()
			})

			pinInputResetEvent.observe(lifecycleOwner, Observer {
				findView<PinView>(ViewIds.enterPinPV)?.let {
					it.hideKeyboard()
				}
			})

			resumeEvent.observe(lifecycleOwner, Observer {
				findView<PinView>(ViewIds.enterPinPV)?.requestFocus()
			})
		}
	}

	override fun onStart()
	{
		super.onStart()

		updateSignWithPasswordStyle()
		// Sign-with-password styling is applied first, then the login button styling.
		updateLoginButtonStyle()
	}

	// Views are looked up once per id and kept in a cache.
	@Suppress("UNCHECKED_CAST")
	fun <T : View> findView(@IdRes id: Int): T?
	{
		// A lookup that returned null is not kept, because getOrPut treats a stored null as
		// absent.
		val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
		return cache.getOrPut(id) {
			getView()?.findViewById<View>(id)
		} as T?
	}

	private fun updateUsePinLabel(email: String)
	{
		findView<TextView>(ViewIds.usePinLabelTV)?.let { textView ->
			textView.context?.let { context ->
				val usePinLabelText = context.getString(R.string.use_pin_label_format, email)
				// Bold runs from the first occurrence of the email to the end of the text. For a
				// formatted text of 17 characters with the email starting at 12, characters 12 to
				// 17 are bold.
				val startSpan = usePinLabelText.indexOf(email)
				val endSpan = usePinLabelText.length
				SpannableStringBuilder(usePinLabelText)
					.apply { setSpan(StyleSpan(BOLD), startSpan, endSpan, SPAN_EXCLUSIVE_EXCLUSIVE) }
					.also { findView<TextView>(ViewIds.usePinLabelTV)?.text = it }

			}
		}
	}

	private fun updateLoginButtonStyle()
	{
		findView<ProgressButton>(ViewIds.loginBtn)?.let { button ->
			button.context?.let {
				findView<ProgressButton>(ViewIds.loginBtn)?.setButtonBackground(R.color.button_background_auth_selector)
				findView<ProgressButton>(ViewIds.loginBtn)?.setTextColor(R.color.white)
			}
		}
	}

	private fun updateSignWithPasswordStyle()
	{
		findView<AppCompatButton>(ViewIds.signWithPasswordBtn)?.apply {
			context?.let { context ->
				val color = context.getCompatColor(R.color.button_secondary_text)
				val colorSpan = ForegroundColorSpan(color)
				val buttonText = context.getString(R.string.button_sign_with_password_forgotten)
				val signedWithPasswordText = context.getString(R.string.button_sign_with_password)
				// The search ignores case. If the short label starts at 10 and is 8 long, the
				// coloured span covers 10 to 18.
				val startSpan = buttonText.indexOf(signedWithPasswordText, ignoreCase = true)
				val endSpan = startSpan + signedWithPasswordText.length
				val biometricText =  SpannableString(buttonText).apply {
					setSpan(colorSpan, startSpan, endSpan, SPAN_EXCLUSIVE_EXCLUSIVE)
				}

				findView<AppCompatButton>(ViewIds.signWithPasswordBtn)?.apply {
					// The dark colour applies to the whole button text, and the span overrides
					// only the matched part.
					val defaultTextColor = this.context.getCompatColor(R.color.text_dark)
					setTextColor(defaultTextColor)
					setSupportAllCaps(false)
					text = biometricText
				}
			}
		}
	}
}
