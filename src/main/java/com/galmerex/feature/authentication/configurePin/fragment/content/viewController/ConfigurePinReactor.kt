/*
 * Connects the PIN configuration layout to the view model's event interface. On load it attaches
 * text watchers that forward each PIN field's contents, plus focus listeners, button clicks and
 * the keyboard Done action. On resume it notifies the events and attaches a second set of
 * watchers, which it stores so that pause can detach them; the load-time watchers stay attached.
 * Views are looked up lazily through a per-instance cache, so every lookup depends on the view
 * holder having a bound container.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content.viewController

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import com.chaos.view.PinView
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinVM
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class ConfigurePinReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val events: ConfigurePinVM.Events
) : ContentPresenter,
        BindingView by ViewHolder(),
        OnResumeObserver,
        OnPauseObserver
{

    // Registering with the lifecycle is what makes onResume and onPause run. The owner is not kept
    // after this call.
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Keyed by view id and created on the first lookup.
    private var viewCache: HashMap<Int, View?>? = null
    // These are kept so onPause can remove exactly the watchers added in onResume. Each stays null
    // if its view was not found.
    private var currentPinWatcher: TextWatcher? = null
    private var newPinWatcher: TextWatcher? = null
    private var confirmPinWatcher: TextWatcher? = null

    override fun onResume() {
        events.onResume()

        // afterTextChanged passes the field's full text, or an empty string if the editable is
        // null, so the receiver sees the whole PIN after every edit rather than a change.
        currentPinWatcher = findView<PinView>(ViewIds.currentPinPV)?.run {
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    events.onCurrentPinEntered(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }.also {
                addTextChangedListener(it)
            }
        }

        newPinWatcher = findView<PinView>(ViewIds.newPinPV)?.run {
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    events.onNewPinEntered(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }.also {
                addTextChangedListener(it)
            }
        }

        confirmPinWatcher = findView<PinView>(ViewIds.confirmNewPinPV)?.run {
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    events.onNewPinConfirmEntered(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }.also {
                addTextChangedListener(it)
            }
        }
    }

    // Removes only the watchers stored during onResume; those added in onLoad remain attached.
    override fun onPause() {

        val currentPinView = findView<PinView>(ViewIds.currentPinPV)
        currentPinView?.removeTextChangedListener(currentPinWatcher)

        val newPinView = findView<PinView>(ViewIds.newPinPV)
        newPinView?.removeTextChangedListener(newPinWatcher)

        val confirmNewPinView = findView<PinView>(ViewIds.confirmNewPinPV)
        confirmNewPinView?.removeTextChangedListener(confirmPinWatcher)
    }

    // Attaches listeners when the content loads. Each block is skipped silently if its view is not
    // in the layout.
    override fun onLoad() {

        findView<PinView>(ViewIds.currentPinPV)?.run {
            addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    events.onCurrentPinEntered(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // These focus listeners fire only when a field gains focus; losing focus sends nothing.
        findView<PinView>(ViewIds.currentPinPV)?.run {
            // Assigning the property replaces any earlier focus listener on this field.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    events.onLogoutClicked()
                }
            }
        }

        findView<PinView>(ViewIds.newPinPV)?.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    events.onNewPinEntered(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        findView<PinView>(ViewIds.newPinPV)?.run {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    events.onCancelClicked()
                }
            }
        }

        findView<PinView>(ViewIds.confirmNewPinPV)?.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    events.onNewPinConfirmEntered(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        findView<PinView>(ViewIds.confirmNewPinPV)?.run {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    events.onChangePinClicked()
                }
            }
        }

        findView<AppCompatButton>(ViewIds.skipBtn)?.run {
            setOnClickListener { events.onSkipClicked() }
        }

        findView<ProgressButton>(ViewIds.confirmBtn)?.run {
            setOnClickListener { events.onFormSubmitted() }
        }

        // The confirm button and the Done action here both lead to onFormSubmitted. Returning true
        // only for Done marks that action as consumed; other IME actions return false and get the
        // default handling.
        findView<PinView>(ViewIds.confirmNewPinPV)?.run {
            setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    events.onFormSubmitted()
                    handled = true
                }
                handled
            }
        }

        // Touching the scroll area clears focus inside it. Returning false leaves the touch
        // unconsumed, so scrolling still works.
        findView<ScrollView>(ViewIds.scrollView)?.run {
            setOnTouchListener { _, _ ->
                findView<ScrollView>(ViewIds.scrollView)?.clearFocus()
                false
            }
        }

    }

    // Looks a view up in the container once and caches the result by id
    fun <T : View> findView(id: Int): T? {
        // The map is allocated on the first call.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null entry means the id was never looked up or was not found before, so a missing view
        // is searched for again on each call, while found views come from the cache.
        if (view == null) {
            // Without a bound container, nothing is cached and null is returned.
            val container = containerView ?: return null
            view = container.findViewById<View>(id)
            cache[id] = view
        }
        // The cast is unchecked, so a wrong T for an id fails only where the caller uses the
        // result.
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

}
