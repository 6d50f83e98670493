package com.galmerex.feature.authentication.fingerprint.fragment.content.viewController

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.fingerprint.presenter.FingerprintViewModel
import javax.inject.Inject

/**
 * Handles the observing of updated text states and
 * assigning them to the appropriate AppCompatButton.
 *
 * This presenter does not contain navigation or business logic of any kind.
 * Only observers and updates of the view.
 *
 * Views Controlled:
 * * loginWithBtn
 *
 * @see [FingerprintViewModel.ButtonTextState]
 */
class FingerprintLoginBinder @Inject constructor(

    /**
     * Lifecycle the text state is observed with
     */
    private val lifecycleOwner: LifecycleOwner,

    /**
     * Accesses the current text id
     */
    private val accessor: FingerprintViewModel.ButtonTextState

) : ScreenPresenter, BindingView by ViewHolder() {

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Every call adds another observer on the same owner, so refresh should run once per lifecycle
     * to avoid duplicate updates.
     */
    override fun refresh() {

        super.refresh()

        // Observe the button text state
        accessor.getButtonTextId().observe(lifecycleOwner, Observer { textId ->
            if (textId != null) {
                (findViewCached(ViewIds.loginWithBtn) as AppCompatButton?)?.apply {
                    setText(textId)
                }
            }
        })

    }

    /**
     * Lookups are cached per id; a view not found stays null in the cache and is searched again on
     * the next call.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val container = containerView ?: return null
            view = container.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
