/*
 * Turns user input on the PIN confirmation screen into PinConfirmViewModel.Handlers calls, and
 * closes the activity when a follow-up confirmation screen returns. The constructor registers this
 * instance as a lifecycle observer and as the fragment's activity-result dispatcher. onLoad wires
 * the buttons and the PIN field. onResume attaches a text watcher and opens the keyboard, and
 * onPause detaches that watcher.
 */
package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import com.chaos.view.PinView
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.callback.Listener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModel
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.showKeyboard
import java.util.HashMap
import javax.inject.Inject

class ConfirmWithPinReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    fragmentActivityResultObservable: Listener<ResultDispatcher>,
    private val events: PinConfirmViewModel.Handlers,
    private val activity: AppCompatActivity
) : ContentPresenter,
    BindingView by ViewHolder(),
    OnResumeObserver,
    OnPauseObserver,
    ResultDispatcher {

    /**
     * Lazily created view-id cache using the same lookup rules as ConfirmWithPinDecorator.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Watcher added in onResume and kept so onPause can remove exactly that instance.
     */
    private var textWatcher: TextWatcher? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        fragmentActivityResultObservable.accept(this)
    }

    // 60002 is the request code the router uses for the follow-up confirmation screens
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // On RESULT_OK the returned intent becomes this activity's result before finishing; on
        // cancel it finishes without setting a result; any other code pair is ignored. It returns
        // false in every case.
        if (requestCode == 60002 && resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        } else if (requestCode == 60002 && resultCode == Activity.RESULT_CANCELED) {
            activity.finish()
        }
        return false
    }

    override fun onLoad() {
        findCachedView<AppCompatButton>(ViewIds.enterPasswordBtn)?.setOnClickListener {
            // The enter-password button reports a cancel to the view model.
            events.onCancel()
        }
        findCachedView<ProgressButton>(ViewIds.continueBtn)?.setOnClickListener {
            events.onConfirmPressed()
        }
        findCachedView<PinView>(ViewIds.pinPV)?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus on the PIN field calls onPinFieldError; losing focus does nothing.
                events.onPinFieldError()
            }
        }
        // Unlike the lookups above, this one asserts non-null, so onLoad throws if the bound view
        // has no pinPV.
        findCachedView<PinView>(ViewIds.pinPV)!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                events.onConfirmPressed()
                // Consuming the Done action returns true; any other action returns false and gets
                // default handling.
                true
            } else false
        }
    }

    override fun onPause() {
        val pinPV = findCachedView<PinView>(ViewIds.pinPV)
        // Removing the watcher here, before the next onResume adds a fresh one, keeps at most one
        // watcher reporting each edit.
        pinPV?.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        textWatcher = findCachedView<PinView>(ViewIds.pinPV)?.let { pinView ->
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Reports the full current text after every change, treating a null Editable
                    // as an empty string.
                    events.onPinEntered(editable?.toString() ?: "")
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            }.also { pinView.addTextChangedListener(it) }
        }
        findCachedView<PinView>(ViewIds.pinPV)?.showKeyboard()
        // Notifies the view model only after the watcher and keyboard are set up.
        events.onResume()
    }

    private fun <T : View> findCachedView(@IdRes viewId: Int): T? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var v = cache[viewId]
        if (v == null) {
            v = getView()?.findViewById<T>(viewId)
            cache[viewId] = v
        }
        return v as T?
    }

}
