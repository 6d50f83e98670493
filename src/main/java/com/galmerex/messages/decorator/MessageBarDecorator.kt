/*
 * Renders messages from the MessagesVM channels on the root view. Snackbars go into a coordinator
 * layout, toasts are shown directly, and a permanent bar has its visibility driven by a boolean
 * channel. setView must be called before refresh and before any message arrives, because the lazy
 * lookups and the toasts read rootView. refresh binds all observers to the injected lifecycle
 * owner.
 */
package com.galmerex.messages.decorator

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.error.message.ErrorMessage
import com.galmerex.di.provides.MessagesVM
import com.galmerex.ui.view.PermanentMessageBar
import com.galmerex.messages.CustomSnackbar
import javax.inject.Inject

class MessageBarDecorator @Inject constructor(private val lifecycleOwner: LifecycleOwner,
                                              private val accessor: MessagesVM.MessageChannels): ScreenPresenter  {

    private lateinit var rootView: View

    /**
     * Looked up once on first use and cached, including a null result when the id is absent; in
     * that case snackbars are skipped.
     */
    private val coordinator: ViewGroup? by lazy { rootView.findViewById<CoordinatorLayout>(R.id.coordinatorContainer) }
    private val messageBar: PermanentMessageBar? by lazy { rootView.findViewById<PermanentMessageBar>(R.id.permanentMessageBar) }

    /**
     * Views already looked up stay cached, so calling this again with a different view does not
     * redirect them.
     */
    override fun setView(view: View) { rootView = view }

    override fun getView(): View = rootView

    override fun clear() {
    }

    override fun refresh() {
        accessor.snackbarMessages.observe(lifecycleOwner, Observer { showSnackbar(it) })
        accessor.toastMessages.observe(lifecycleOwner, Observer { showToast(it) })
        accessor.permanentMessages.observe(lifecycleOwner, Observer { showPermanentMessage(it) })
        accessor.permanentVisible.observe(lifecycleOwner, Observer {
            // Both null and false hide the bar; only true shows it.
            if (it == true) { messageBar?.show() } else { messageBar?.hide() }
        })
    }

    private fun showPermanentMessage(message: ErrorMessage?) {
        // A string message whose text is null is shown as empty text.
        when(message) {
            is ErrorMessage.MessageWithString -> messageBar?.setMessage(message.message.orEmpty())
            is ErrorMessage.MessageWithResId -> messageBar?.setMessage(message.messageRes)
            null -> {}
        }
    }

    private fun showSnackbar(message: ErrorMessage?) {
        // The lazy delegate returns the same cached value on each read, so the null check also
        // covers the later non-null assertion.
        if (coordinator != null && message != null) {
            CustomSnackbar.make(coordinator!!, message).show()
        }
    }

    private fun showToast(message: ErrorMessage?) {
        when(message) {
            is ErrorMessage.MessageWithResId -> {
                Toast.makeText(rootView.context, message.messageRes, Toast.LENGTH_LONG).show()
            }
            is ErrorMessage.MessageWithString -> {
                Toast.makeText(rootView.context, message.message, Toast.LENGTH_LONG).show()
            }
            null -> {}
        }
    }
}
