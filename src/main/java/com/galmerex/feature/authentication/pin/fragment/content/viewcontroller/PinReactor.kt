/*
 * Turns user input on the PIN screen into calls on LoginActions. onLoad wires click, IME and focus
 * listeners once the view exists. The text watcher follows the lifecycle instead: onResume adds it
 * and onPause removes it. Because the constructor registers this object with the lifecycle owner,
 * those two hooks run without outside calls. View lookups share a lazily built per-id cache.
 */
package com.galmerex.feature.authentication.pin.fragment.content.viewcontroller

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import com.chaos.view.PinView
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.authentication.pin.di.binding.LoginViewModel
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class PinReactor @Inject constructor(
	private val lifecycleOwner: LifecycleOwner,
	private val events: LoginViewModel.LoginActions
) : ContentPresenter, BindingView by ViewHolder(), OnResumeObserver, OnPauseObserver
{
	init
	{
		// Registration happens at construction, so lifecycle callbacks can arrive before onLoad
		// has run.
		lifecycleOwner.lifecycle.addObserver(this)
	}

	private var viewCache: HashMap<Int,View?>? = null
	private var textWatcher: TextWatcher? = null

	override fun onLoad()
	{
		// The sign-with-password button reports onCancelClicked, and the fingerprint button
		// reports onForgotPinClicked.
		findView<AppCompatButton>(ViewIds.signWithPasswordBtn)?.setOnClickListener {
			events.onCancelClicked()
		}
		findView<AppCompatButton>(ViewIds.loginWithFingerprintBtn)?.setOnClickListener {
			events.onForgotPinClicked()
		}
		findView<ProgressButton>(ViewIds.loginBtn)?.setOnClickListener {
			events.onLoginClicked()
		}
		// The keyboard Done action has the same effect as tapping the login button. Returning true
		// consumes only that action.
		findView<PinView>(ViewIds.enterPinPV)?.setOnEditorActionListener { _, actionId, _ ->
			when (actionId)
			{
				EditorInfo.IME_ACTION_DONE ->
				{
					events.onLoginClicked()
					true
				}
				else -> false
			}
		}
		// Only gaining focus is reported; losing focus does nothing.
		findView<PinView>(ViewIds.enterPinPV)?.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus)
			{
				events.onInputChanged()
			}
		}
	}

	override fun onResume()
	{
		// The null check stops a second watcher being added if onResume runs again without an
		// onPause in between.
		if (textWatcher == null)
		{
			textWatcher = findView<PinView>(ViewIds.enterPinPV)?.let { pinView ->
				object : TextWatcher
				{
					// Every edit sends the whole current text, and a null Editable becomes an
					// empty string.
					override fun afterTextChanged(s: Editable?) =
						events.onPinSubmitted(s?.toString() ?:"")

					override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

					override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
				}.also(pinView::addTextChangedListener)
			}
		}

		events.onResume()
	}

	override fun onPause()
	{
		textWatcher?.let { watcher ->
			findView<PinView>(ViewIds.enterPinPV)!!.removeTextChangedListener(watcher)
			// Clearing the field lets the next onResume attach a fresh watcher.
			textWatcher = null
		}
	}

	// Views are looked up once per id and kept in a cache.
	@Suppress("UNCHECKED_CAST")
	fun <T : View> findView(@IdRes id: Int): T?
	{
		// Kotlin's getOrPut treats a stored null as missing, so ids not found yet are looked up
		// again on later calls.
		val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
		return cache.getOrPut(id) {
			getView()?.findViewById<View>(id)
		} as T?
	}
}
