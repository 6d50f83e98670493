/*
 * Wires the info dialog's positive, negative and close buttons to ButtonCallbacks, and forwards
 * back-press and dismiss events to the same callbacks. On construction it registers itself with
 * the two injected listeners, so back-press checks reach isVisible and dismissals reach onDismiss.
 * The view arrives through setView into a ViewHolder, and the buttons are looked up lazily from
 * it. onLoad must therefore run after a view is set.
 */
package com.galmerex.feature.common.infoDialog.content.viewController

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.galmerex.R
import com.galmerex.callback.Listener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.screen.observer.DialogDismissListener
import com.galmerex.screen.observer.DialogVisibility
import com.galmerex.infodialog.viewmodel.InfoDialogViewModel.ButtonCallbacks
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class DialogButtonReactor
@Inject constructor
(
    backPressedObservable: Listener<DialogVisibility>,
    onDismissObservable: Listener<DialogDismissListener>,
    private val events: ButtonCallbacks
): ContentPresenter, BindingView, DialogVisibility, DialogDismissListener
{

    /*
        Vars
     */

    private val viewHolder: ViewHolder = ViewHolder()
    // Lazy: the first read fixes the value, and that includes null if no view is held yet or the
    // id is not in it.
    private val positiveButton by lazy { getView()?.findViewById<ProgressButton>(R.id.positiveBtn) }
    private val negativeButton by lazy { getView()?.findViewById<ProgressButton>(R.id.negativeBtn) }
    private val closeButton by lazy { getView()?.findViewById<AppCompatImageButton>(R.id.closeBtn) }

    /*
        Init
     */

    init
    {
        // Subscribing in init registers each instance once, as soon as it is injected, before any
        // view exists.
        backPressedObservable.accept(this)
        onDismissObservable.accept(this)
    }

    /*
        Implementation
     */

    /**
     * Calls back pressed in viewmodel
     */
    override fun isVisible(): Boolean = events.isBackPressedHandled()

    /*
        Lifecycle / Events
     */

    override fun clear()
    {
        super<ContentPresenter>.clear()
    }

    override fun attachView(view: View)
    {
        super<ContentPresenter>.attachView(view)
    }

    override fun onLoad()
    {
        // The ?. calls skip any button that is absent. For example, a layout with no negativeBtn
        // ends up with only positive and close handlers.
        positiveButton?.setOnClickListener { events.onPositiveClick() }
        negativeButton?.setOnClickListener { events.onNegativeClick() }
        closeButton?.setOnClickListener { events.onCloseClick() }
    }

    // Dismissal is passed straight to the callbacks, with no view access, so it works even when no
    // view was ever set.
    override fun onDismiss() { events.onDismiss() }

    /*
        BindingView
     */

    override fun setView(view: View) { viewHolder.setView(view) }
    override fun getView(): View? = viewHolder.getView()

}
