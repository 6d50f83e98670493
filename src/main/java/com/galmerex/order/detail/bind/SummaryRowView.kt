/*
 * Binds one summary row's Content model to its views. refresh subscribes fixed observers to the
 * model's six LiveData streams using the injected lifecycle owner, and clear removes those same
 * observers and drops the model. Each observer finds its view through an id cache, and all but the
 * two text observers skip null values, leaving the view unchanged. model must be set before
 * refresh, or nothing is bound.
 */
package com.galmerex.order.detail.bind

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.h.t.summary.items.BaseViewModel
import com.galmerex.h.t.summary.items.model.UiText
import com.galmerex.ui.view.tooltip.Tooltip
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class SummaryRowView @Inject constructor(
        private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter, BindingView {

    var model: BaseViewModel.Content? = null

    private val lifecycleHolder = ViewHolder()
    private val viewCache = HashMap<Int, View?>()

    override fun getView(): View? = lifecycleHolder.view

    override fun clear() {
        super.clear()
        // Removal must name the same observer instances passed in refresh, and it runs before
        // model is nulled because the streams are reached through it.
        model?.title?.removeObserver(labelObserver)
        model?.value?.removeObserver(valueObserver)
        model?.subtitleRes?.removeObserver(iconResObserver)
        model?.iconRes?.removeObserver(tooltipTextObserver)
        model?.isEnabled?.removeObserver(tooltipObserver)
        model?.isVisible?.removeObserver(iconVisibleObserver)
        model = null
    }

    override fun refresh() {
        super.refresh()
        // The pairs match clear: subtitleRes sets the icon image, iconRes the tooltip text,
        // isEnabled the tooltip's visibility and isVisible the icon's visibility.
        model?.title?.observe(lifecycleOwner, labelObserver)
        model?.value?.observe(lifecycleOwner, valueObserver)
        model?.subtitleRes?.observe(lifecycleOwner, iconResObserver)
        model?.iconRes?.observe(lifecycleOwner, tooltipTextObserver)
        model?.isEnabled?.observe(lifecycleOwner, tooltipObserver)
        model?.isVisible?.observe(lifecycleOwner, iconVisibleObserver)
    }

    override fun setView(view: View) {
        lifecycleHolder.view = view
    }

    // Looks the view up in the container once and keeps it by id.
    fun findViewCached(@IdRes id: Int): View? {
        // Only views that are found get cached, so a missing id is searched for again on each
        // call.
        return viewCache[id] ?: containerView?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    private val labelObserver = Observer<UiText> {
        findViewCached(ViewIds.labelTV)?.let { view ->
            OrderDetailsTextBinder.bind(view as TextView, it)
        }
    }

    /**
     * Unlike the later observers, this one passes a null UiText on to OrderDetailsTextBinder
     * instead of skipping it.
     */
    private val valueObserver = Observer<UiText?> {
        findViewCached(ViewIds.valueTV)?.let { view ->
            OrderDetailsTextBinder.bind(view as TextView, it)
        }
    }

    private val iconResObserver = Observer<Int?> {
        it?.let { iconRes ->
            findViewCached(ViewIds.iconIB)?.let { view ->
                (view as AppCompatImageButton).setImageResource(iconRes)
            }
        }
    }

    private val tooltipTextObserver = Observer<Int?> {
        it?.let { textRes ->
            findViewCached(ViewIds.tooltip)?.let { view ->
                (view as Tooltip).setText(textRes)
            }
        }
    }

    /**
     * A null value skips the update; true or false goes to setVisibility together with View.GONE.
     */
    private val tooltipObserver = Observer<Boolean?> {
        it?.let { showTooltip ->
            findViewCached(ViewIds.tooltip)?.let { view ->
                view.setVisibility(showTooltip, View.GONE)
            }
        }
    }

    private val iconVisibleObserver = Observer<Boolean?> {
        it?.let { iconVisible ->
            findViewCached(ViewIds.iconIB)?.let { view ->
                view.setVisibility(iconVisible, View.GONE)
            }
        }
    }
}
