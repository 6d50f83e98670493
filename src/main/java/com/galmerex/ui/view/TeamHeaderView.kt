/*
 * A header view whose layout is picked from three HeaderType variants and inflated into itself,
 * then filled through setters for team, price and split data. The layout is inflated from the
 * styled attribute in the constructor, or by calling setupLayout. The child views are looked up
 * lazily, and each lookup is cached on first access. Because of that, the layout must already be
 * inflated before any setter runs, or a null lookup stays cached.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.OwnedShareSplit
import com.galmerex.extensions.inflater
import com.galmerex.extensions.setVisibility
import com.galmerex.format.format
import com.galmerex.helpers.showImage
import com.galmerex.ui.view.trading.ShareValueView
import com.galmerex.ui.view.trading.ValueView
import java.math.BigDecimal

class TeamHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // - Lazy views
    private val teamNameLazy = lazy { findViewById<ValueView>(R.id.teamNameVV) }
    private val teamLogoLazy = lazy { findViewById<ImageView>(R.id.teamLogoIV) }
    private val liveIconLazy = lazy { findViewById<ImageView>(R.id.liveIV) }
    private val teamSvvLazy = lazy { findViewById<ShareValueView>(R.id.teamSVV) }
    private val splitDateLazy = lazy { findViewById<TextView>(R.id.splitDateTV) }

    // - Lifecycle methods
    init {
        readAttributes(context, attrs)
    }

    // - Public api
    fun updatePrice(price: BigDecimal?, changePercentage: BigDecimal?, change: BigDecimal?) {
        // Forwards to the share value view. Nothing happens when the current layout has no view
        // with that id.
        teamSvvLazy.value?.updateValues(price, changePercentage, change)
    }

    fun setSplitData(split: OwnedShareSplit?) {
        // A null split, or a split without a date, clears the text to null.
        splitDateLazy.value?.text = split?.takeIf { it.date != null }?.date?.format("dd.MM.YYYY")
    }

    fun setTeam(team: TeamOverview?) {
        // Unlike the other setters this one has no safe call, so the logo view must exist in the
        // inflated layout.
        teamLogoLazy.value.showImage(team?.logo)
        teamNameLazy.value?.value = team?.name

        liveIconLazy.value?.setVisibility(team?.isCurrentlyPlaying, View.GONE, View.GONE)
    }

    // - Other methods
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, Styleables.TeamHeaderView, 0, 0).let {
            // Without attribute 0 nothing is inflated here, and the caller must invoke setupLayout
            // itself.
            if (it.hasValue(0)) {
                val ordinal = it.getInt(0, TeamHeaderDefaults.getDefaultStyle().ordinal)
                // The integer maps to HeaderType by ordinal: 0 is SIMPLE, 1 is DETAILED, 2 is
                // SPLIT. Any other value throws an index exception.
                val headerType = HeaderType.values()[ordinal]
                it.recycle()
                setupLayout(headerType)
            }
        }
    }

    fun setupLayout(headerType: HeaderType) {
        val layoutId = when (headerType) {
            HeaderType.SIMPLE -> R.layout.team_header_layout
            HeaderType.DETAILED -> R.layout.detailed_team_header_layout
            HeaderType.SPLIT -> R.layout.split_team_header_layout
        }
        // Attaches to this view. Each call appends another copy of the chosen layout rather than
        // replacing the previous one.
        context.inflater.inflate(layoutId, this, true)
    }

    enum class HeaderType {
        SIMPLE, DETAILED, SPLIT
    }
}
