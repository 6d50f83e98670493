/*
 * Binds the LiveData outputs of ConfigurePinVM.ConfigurePinOutputs to views under the bound root
 * view, observing with the injected lifecycle owner and using the activity for keyboard and
 * action-bar changes. All observers are registered in refresh, so it has to run once a view is
 * bound. Every lookup goes through findCachedViewById, which returns null when no view is bound,
 * and every cast is nullable, so a missing view turns that update into a no-op. Error outputs hide
 * the keyboard and drop PIN focus before showing text, while the signal outputs move focus or
 * empty single PIN fields.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content.viewController

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chaos.view.PinView
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.extensions.clearFocus
import com.galmerex.extensions.hideKeyboard
import com.galmerex.extensions.showError
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.shouldShowActionBar
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinVM
import com.galmerex.ui.view.HintErrorTextView
import com.galmerex.ui.view.ProgressButton
import app.ui.binding.observeEnabled
import javax.inject.Inject

class ConfigurePinDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: ConfigurePinVM.ConfigurePinOutputs,
    private val activity: AppCompatActivity
): ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Created lazily by findCachedViewById on its first call, and maps each layout id to the view
     * found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Filled on first access through the cache; a field not found at that moment stays null in the
     * list, and later uses see the same list.
     */
    private val pinViews: List<PinView?> by lazy {
        listOf(
            findCachedViewById(R.id.currentPinPV) as PinView?,
            findCachedViewById(R.id.newPinPV) as PinView?,
            findCachedViewById(R.id.confirmNewPinPV) as PinView?
        )
    }

    // Looks up a view under the bound view, remembering each result by id.
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cached = cache[id]
        // A stored null counts as a miss, so an id that was not found is searched again on the
        // next call; with no bound view the method returns null and caches nothing.
        if (cached == null) {
            val root = view ?: return null
            cached = root.findViewById(id)
            cache[id] = cached
        }
        return cached
    }

    override fun refresh() {
        super.refresh()

        accessor.visible.observeEnabled(lifecycleOwner, findCachedViewById(R.id.confirmBtn) as ProgressButton?)

        accessor.isButtonEnabled.observe(lifecycleOwner, Observer {
            activity.shouldShowActionBar(it)
        })

        accessor.isPinVisible.observe(lifecycleOwner,
            Observer { show -> (findCachedViewById(R.id.currentPinGroup) as Group?)?.setVisibility(show, View.GONE, View.GONE) }
        )

        accessor.isLoading.observe(lifecycleOwner,
            Observer { show -> (findCachedViewById(R.id.skipBtn) as AppCompatButton?)?.setVisibility(show, View.GONE, View.GONE) }
        )

        accessor.isSubmitEnabled.observe(lifecycleOwner,
            Observer { show ->
                (findCachedViewById(R.id.titleLabelTV) as TextView?)?.setVisibility(show, View.GONE, View.GONE)
            }
        )

        // A non-null title id hides the keyboard and drops focus from the new and confirm PIN
        // fields; showError is still called with null, so the confirm error view receives every
        // emitted value.
        accessor.titleResId.observe(lifecycleOwner,
            Observer { resId ->
                if (resId != null) {
                    activity.hideKeyboard()
                    (findCachedViewById(R.id.newPinPV) as PinView?)?.clearFocus()
                    (findCachedViewById(R.id.confirmNewPinPV) as PinView?)?.clearFocus()
                }
                (findCachedViewById(R.id.confirmPinErrorTV) as HintErrorTextView?)?.showError(resId)
            }
        )

        // Same pattern for the current PIN field and its own error view, with no keyboard or focus
        // change on null.
        accessor.messageResId.observe(lifecycleOwner,
            Observer { resId ->
                if (resId != null) {
                    activity.hideKeyboard()
                    (findCachedViewById(R.id.currentPinPV) as PinView?)?.clearFocus()
                }
                (findCachedViewById(R.id.currentPinErrorTV) as HintErrorTextView?)?.showError(resId)
            }
        )

        // From here on the observers ignore the emitted value; each emission only moves focus,
        // clears it, or empties exactly one PIN field.
        accessor.retrySignal.observe(lifecycleOwner,
            Observer { (findCachedViewById(R.id.newPinPV) as PinView?)?.requestFocus() }
        )

        accessor.navigateBackSignal.observe(lifecycleOwner,
            Observer { (findCachedViewById(R.id.confirmNewPinPV) as PinView?)?.requestFocus() }
        )

        // Clears focus on all three PIN fields at once through the lazily built pinViews list.
        accessor.errorDismissedSignal.observe(lifecycleOwner,
            Observer { pinViews.clearFocus() }
        )

        accessor.pinChangedSignal.observe(lifecycleOwner,
            Observer { (findCachedViewById(R.id.currentPinPV) as PinView?)?.setText("") }
        )

        accessor.confirmDialogSignal.observe(lifecycleOwner,
            Observer { (findCachedViewById(R.id.newPinPV) as PinView?)?.setText("") }
        )

        accessor.pinErrorSignal.observe(lifecycleOwner,
            Observer { (findCachedViewById(R.id.confirmNewPinPV) as PinView?)?.setText("") }
        )
    }

}
