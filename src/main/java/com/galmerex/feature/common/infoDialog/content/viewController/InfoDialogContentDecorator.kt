/*
 * Binds the info dialog's ViewState LiveData to its views and picks the dialog theme. init adds it
 * as an observer of lifecycleOwner's lifecycle. onCreate chooses the style from
 * config.isCancelableOutside, and onStart inflates the button layout named by ViewState into the
 * buttons ViewStub. refresh subscribes every observer, each scoped to lifecycleOwner. Views are
 * found through findCachedView, which memoizes lookups by id, while the two buttons come from lazy
 * fields on the held view.
 */
package com.galmerex.feature.common.infoDialog.content.viewController

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.OnCreateObserver
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.dialog.builder.InfoDialogConfig
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.infodialog.viewmodel.InfoDialogViewModel.ViewState
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.visible
import javax.inject.Inject

class InfoDialogContentDecorator
@Inject constructor
(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val fragment: InfoDialog,
    private val accessor: ViewState,
    private val config: InfoDialogConfig
): ScreenPresenter, BindingView, OnCreateObserver
{

    /*
        Vars
     */

    private val viewHolder: ViewHolder = ViewHolder()
    // Created on the first findCachedView call; it maps a view id to the view found for it.
    private var viewCache: HashMap<Int, View?>? = null
    // Same lazy rule as the cache: if the first read happens while the id cannot be found, the
    // null is kept for good.
    private val positiveButton by lazy { getView()?.findViewById<ProgressButton>(R.id.positiveBtn) }
    private val negativeButton by lazy { getView()?.findViewById<ProgressButton>(R.id.negativeBtn) }

    /*
        Init
     */

    init { lifecycleOwner.lifecycle.addObserver(this) }

    /*
        Implementation
     */

    private fun observeCloseVisibility()
    {
        accessor.isCloseButtonVisible.observe(lifecycleOwner, Observer {
            // The nullable cast lets a missing close button be skipped instead of throwing.
            val closeButton = findCachedView(ViewIds.closeBtn) as AppCompatImageButton?
            if (closeButton != null) closeButton.setVisibility(it, 4, 4)
        })
    }

    private fun observeDescription()
    {
        // The resource and plain-text sources both write descriptionTV, so whichever emits last
        // wins; a null emission leaves the text as it was.
        accessor.descriptionRes.observe(lifecycleOwner, Observer
        {
            // This cast is non-null, so it throws if descriptionTV is not in the view.
            it?.let { (findCachedView(ViewIds.descriptionTV) as TextView).text = context.getString(it) }
        })
        accessor.description.observe(lifecycleOwner, Observer
        {
            it?.let { (findCachedView(ViewIds.descriptionTV) as TextView).text = it }
        })
    }

    private fun observeLogo()
    {
        accessor.logoDrawableRes.observe(lifecycleOwner, Observer
        {
            // The logo is shown only once a non-null drawable id arrives; until then it keeps its
            // layout visibility.
            it?.let {
                (findCachedView(ViewIds.logoIV) as AppCompatImageView).setImageResource(it)
                (findCachedView(ViewIds.logoIV) as AppCompatImageView).visible()
            }
        })
    }

    private fun observeNegativeButtonText()
    {
        accessor.negativeButtonTextRes.observe(lifecycleOwner, Observer
        {
            it?.let {
                // The text is set before the button is made visible, so it never appears with its
                // layout text.
                negativeButton?.setText(it)
                negativeButton?.let { button -> button.visible() }
            }
        })
    }

    private fun observePositiveButtonText()
    {
        accessor.positiveButtonTextRes.observe(lifecycleOwner, Observer
        {
            it?.let {
                positiveButton?.setText(it)
                positiveButton?.let { button -> button.visible() }
            }
        })
    }

    private fun observeTitle()
    {
        accessor.titleRes.observe(lifecycleOwner, Observer
        {
            it?.let {
                (findCachedView(ViewIds.titleTV) as TextView).text = context.getString(it)
                (findCachedView(ViewIds.titleTV) as TextView).visible()
            }
        })
        accessor.title.observe(lifecycleOwner, Observer
        {
            it?.let {
                (findCachedView(ViewIds.titleTV) as TextView).text = it
                (findCachedView(ViewIds.titleTV) as TextView).visible()
            }
        })
    }

    private fun observeWindowFlags()
    {
        accessor.isBackgroundDimVisible.observe(lifecycleOwner, Observer {
            // Only an explicit false clears FLAG_DIM_BEHIND; true or null leaves the flags alone,
            // and a later true does not add the flag back here.
            if (it == false) { fragment.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
        })
    }

    /*
        Lifecycle
     */

    override fun clear()
    {
        super<ScreenPresenter>.clear()
    }

    // Each call attaches fresh Observer instances to every LiveData, so two calls make each update
    // apply twice.
    override fun refresh()
    {
        super<ScreenPresenter>.refresh()
        observeTitle()
        observeDescription()
        observeLogo()
        observePositiveButtonText()
        observeNegativeButtonText()
        observeWindowFlags()
        observeCloseVisibility()
    }

    override fun attachView(view: View)
    {
        super<ScreenPresenter>.attachView(view)
    }

    override fun onStart()
    {
        super<ScreenPresenter>.onStart()
        // inflate removes the stub from the hierarchy, so this lookup only finds it on the first
        // onStart for a given view. The !! throws if no view was set.
        val vs = getView()!!.findViewById<ViewStub>(ViewIds.buttonsVS)
        // The layout must be assigned before inflate; the stub inflates whatever layoutResource
        // holds at that moment.
        vs.layoutResource = accessor.layoutRes
        vs.inflate()
    }

    override fun onCreate()
    {
        // setStyle only takes effect if it runs before the DialogFragment builds its dialog, which
        // is why it happens in onCreate.
        if (config.isCancelableOutside) fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_InfoDialog_CancelableOutside)
        else fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_InfoDialog)
    }

    /*
        Getter
     */

    fun findCachedView(viewId: Int): View?
    {
        // The map is created lazily on first use, so a presenter that never looks anything up
        // allocates nothing.
        if (viewCache == null) viewCache = HashMap()
        var view: View? = viewCache!![viewId]
        if (view == null)
        {
            // Misses are not stored; the elvis returns null early, so a view not yet in the
            // hierarchy is searched again on the next call.
            view = getView()?.findViewById(viewId) ?: return null
            // Hits are stored. For example, the first titleTV lookup runs findViewById, and the
            // second returns the same view from the map.
            viewCache!![viewId] = view
        }
        return view
    }

    /*
        BindingView
     */

    override fun setView(view: View) = viewHolder.setView(view)
    override fun getView(): View? = viewHolder.getView()

}
