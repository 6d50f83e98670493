/*
 * Compound row view that inflates a fixed layout into itself and exposes setters for its title,
 * subtitle, tooltip and value children. Title and subtitle come from XML attributes at
 * construction, while the value text and its progress bar are toggled together by setValueLoading.
 * Child lookups go through a per-instance map, so a found id is searched in the hierarchy only
 * once.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.extensions.inflater
import com.galmerex.extensions.setVisibility
import com.galmerex.ui.view.tooltip.Tooltip

class NetDepositItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    //region Init

    init
    {
        // Inflation must come before applyAttributes, because the attribute step looks up the
        // inflated text views.
        context.inflater.inflate(R.layout.net_deposit_item_layout, this, true)
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?)
    {
        val attributes = context.theme.obtainStyledAttributes(
                attrs,
                Styleables.NetDepositItemView,
                0,
                0
        )
        // Index 1: title, index 0: subtitle
        attributes.getString(1)?.let {
            viewById<TextView>(ViewIds.titleTV)?.text = it
        }
        // Unlike the title, which keeps the layout's own text when its attribute is absent, the
        // subtitle is always assigned, so a missing attribute clears it.
        val subtitle = attributes.getString(0)
        viewById<TextView>(ViewIds.subtitleTV)?.text = subtitle
        viewById<TextView>(ViewIds.subtitleTV)?.setVisibility(subtitle != null, View.INVISIBLE, View.INVISIBLE)
        // The TypedArray must be recycled after the last read.
        attributes.recycle()
    }

    //endregion

    //region View Cache

    private var childViewCache: HashMap<Int, View?>? = null
    fun findChildViewCached(id: Int): View?
    {
        // The map is created lazily on the first lookup; the recursive call then runs once against
        // the new map.
        val viewCache = childViewCache ?: return run {
            childViewCache = HashMap<Int, View?>()
            return findChildViewCached(id)
        }
        // getOrPut treats a stored null as absent, so an id that was not found is searched again
        // on every call rather than cached as missing.
        return viewCache.getOrPut(id) {
            getView(id)
        }
    }

    private fun getView(id: Int): View?
    {
        return findViewById(id)
    }

    private inline fun <reified T> viewById(id: Int): T?
    {
        return findChildViewCached(id) as T?
    }

    //endregion

    //region Public API

    fun setSubtitle(subtitle: String)
    {
        viewById<TextView>(ViewIds.subtitleTV)?.text = subtitle
    }

    override fun setTooltip(text: CharSequence)
    {
        viewById<Tooltip>(ViewIds.tooltip)?.setText(text)
    }

    fun setTooltipIcon(@DrawableRes tooltipIconResId: Int)
    {
        viewById<Tooltip>(ViewIds.tooltip)?.setImageResource(tooltipIconResId)
    }

    fun setValue(value: String?)
    {
        viewById<TextView>(ViewIds.valueTV)?.text = value
    }

    fun setValueLoading(isLoading: Boolean?)
    {
        viewById<ProgressBar>(ViewIds.valuePB)?.setVisibility(isLoading, View.GONE, View.GONE)
        // The value text is driven by the negated flag so it and the progress bar swap visibility;
        // a null flag stays null after not().
        viewById<TextView>(ViewIds.valueTV)?.setVisibility(isLoading?.not(), View.GONE, View.GONE)
    }

    //endregion
}
