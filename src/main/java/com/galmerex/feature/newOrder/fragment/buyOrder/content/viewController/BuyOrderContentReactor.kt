/*
 * Turns user input on the buy screen into order view-model callbacks. onLoad wires the amount seek
 * bar to events.onQuantityChanged and mirrors the chosen amount into the amount field. A
 * ReviewOrderFormView built from the same callbacks shares the root view through attachView and is
 * cleared with this presenter. Because it is registered with the lifecycle owner at construction,
 * it adds a keyboard visibility listener on resume, removes it on pause, and notifies the view
 * model on resume.
 */
package com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.helpers.divideRoundHalfDown
import com.galmerex.order.module.OrderViewModel
import com.galmerex.placeorder.view.ReviewOrderFormView
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.SBSeekBar
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import java.math.BigDecimal
import javax.inject.Inject

class BuyOrderContentReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val events: OrderViewModel.AmountCallbacks,
        private val activity: AppCompatActivity
)
    : ContentPresenter, BindingView, OnResumeObserver, OnPauseObserver {

    private val viewHost = ViewHolder()

    private val presenter: ReviewOrderFormView by lazy { ReviewOrderFormView(events) }

    private lateinit var keyboardUnregistrar: Unregistrar

    private var viewCache: HashMap<Int, View?>? = null

    init {
        // Adding this instance as an observer of the owner's lifecycle at construction is what
        // connects onResume and onPause to lifecycle events.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // MARK:- Lifecycle of ContentPresenter

    override fun clear() {
        super.clear()
        presenter.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    /**
     * Inverts the decorator's progress mapping: p = 1134 gives 12.34, and p = 0 gives 1.00, the
     * smallest amount the bar can express. The view model is told first, along with whether the
     * amount field has focus (false if the field is absent); then the field shows the same value.
     */
    override fun onLoad() {
        (findCachedViewById(ViewIds.amountSB) as SBSeekBar?)?.setOnProgressChanged {
            // Progress p stands for the amount (p + 100) / 100
            val value = BigDecimal(it + 100).divideRoundHalfDown(BigDecimal(100))
            events.onQuantityChanged(
                    (findCachedViewById(ViewIds.amountPTIET) as PriceTextInputEditText?)?.isFocused ?: false,
                    value
            )
            (findCachedViewById(ViewIds.amountPTIET) as PriceTextInputEditText?)?.setValueWithoutWatcher(value)
        }
    }

    override fun onPause() {
        // Releases the listener registered in the last onResume, so the lateinit field must have
        // been assigned by then.
        keyboardUnregistrar.unregister()
    }

    override fun onResume() {
        // A new listener is registered on every resume, and the previous one is released on pause,
        // so a normal resume and pause cycle keeps at most one active.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (!isOpen) {
                    // When the keyboard closes, whichever view holds focus loses it, so the amount
                    // field is reported as unfocused on the next seek bar change.
                    activity.currentFocus?.clearFocus()
                }
            }
        })
        // The view model hears of the resume only after the keyboard listener is in place.
        events.onResume()
    }

    // MARK:- Lifecycle of BindingView

    override fun getView() = viewHost.view

    override fun setView(view: View) {
        viewHost.view = view
    }

    // Looks up child views of the bound view and caches them by id
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            cache[id] = view
        }
        return view
    }
}
