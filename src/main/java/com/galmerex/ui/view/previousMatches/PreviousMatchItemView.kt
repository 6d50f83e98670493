/*
 * A single previous-match row whose layout is chosen by a PreviousMatchKind. The constructors
 * settle the kind first, inflate that kind's layout into this view, and register the view as its
 * own click listener. Child views are looked up lazily on first use, so every setter must run
 * after inflation. The setters fill the score text, host label, result badge, logo and divider,
 * and clicks are forwarded to whatever action setOnClick last stored.
 */
package com.galmerex.ui.view.previousMatches

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.previousMatch.HostType
import com.galmerex.data.model.football.previousMatch.ResultType
import com.galmerex.data.model.football.previousMatch.backgroundResId
import com.galmerex.data.model.football.previousMatch.nameResId
import com.galmerex.extensions.setVisibility
import com.galmerex.helpers.showImage

class PreviousMatchItemView: ConstraintLayout, View.OnClickListener {
    var viewType = PreviousMatchKind.AWAY
        private set

    private val teamLogoLazy = lazy { findViewById<ImageView>(R.id.teamLogoIV) }
    private val teamLogoIV: ImageView by teamLogoLazy
    private val hostLazy = lazy { findViewById<TextView>(R.id.hostTV) }
    /**
     * Only teamLogoIV is typed non-null; the nullable ones let a layout omit that id, in which
     * case the matching setter does nothing.
     */
    private val hostTV: TextView? by hostLazy
    private val resultLazy = lazy { findViewById<TextView>(R.id.resultTV) }
    private val resultTV: TextView? by resultLazy
    private val matchScoreLazy = lazy { findViewById<TextView>(R.id.matchScoreTV) }
    private val matchScoreTV: TextView? by matchScoreLazy
    private val dividerLazy = lazy { findViewById<View>(R.id.divider) }
    private val divider: View? by dividerLazy

    private var onClickAction: (()->Unit)? = null

    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)

    constructor(context: Context, attributes: AttributeSet?, style: Int) : super(context, attributes, style) {
        // Attributes are read before inflating because viewType decides which layout is inflated.
        readAttributes(context, attributes)
        LayoutInflater.from(context).inflate(viewType.layoutRes, this, true)
        setOnClickListener(this)
    }

    constructor(context: Context, viewType: PreviousMatchKind?): super(context) {
        // A null kind falls back to AWAY, the same default as the field.
        this.viewType = viewType ?: PreviousMatchKind.AWAY
        LayoutInflater.from(context).inflate(this.viewType.layoutRes, this, true)
        setOnClickListener(this)
    }

    private fun readAttributes(context: Context?, attributes: AttributeSet?) {
        if (context != null && attributes != null) {
            val ta = context.obtainStyledAttributes(attributes, Styleables.PreviousMatchItemView)
            // The attribute must be a valid ordinal of PreviousMatchKind: the default 0 picks its
            // first constant, and an out-of-range value throws.
            viewType = ta.getInteger(0, 0).let { value -> PreviousMatchKind.values()[value] }
            ta.recycle()
        }

    }

    fun setDividerVisible(showDivider: Boolean) {
        divider?.setVisibility(showDivider, View.GONE)
    }

    override fun onClick(v: View?) {
        // With no action set, or after setOnClick(null), a click does nothing.
        onClickAction?.invoke()
    }

    fun setDescription(value: String?) {
        matchScoreTV?.text = value
    }

    fun setHostType(value: HostType?) {
        // A null host leaves the previous label in place, unlike setResultType, which clears its
        // badge.
        if (value != null) {
            hostTV?.setText(value.nameResId)
        }
    }

    fun setOnClick(value: (()->Unit)?) {
        onClickAction = value
    }

    fun setResultType(value: ResultType?) {
        if (value != null) {
            resultTV?.setBackgroundResource(value.backgroundResId)
            resultTV?.setText(value.nameResId)
        } else {
            // Resets the badge and text so a reused row shows no stale result.
            resultTV?.setBackgroundResource(R.drawable.empty_result_background)
            resultTV?.text = ""
        }
    }

    fun setTeamLogo(value: ImageUrl?) {
        teamLogoIV.showImage(value)
    }
}
