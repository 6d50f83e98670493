/*
 * Shows a fixed number of previous-match rows. Init reads the kind and row count from XML
 * attributes, creates that many hidden PreviousMatchItemView children with generated ids, and
 * chains them with ConstraintSet horizontally or vertically according to the kind's orientation.
 * setMatches walks the same slots by index, binding a match and a details-opening click to each
 * filled slot and resetting the rest, so the order children were added in is the order both layout
 * and binding rely on.
 */
package com.galmerex.ui.view.previousMatches

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.galmerex.Styleables
import com.galmerex.extensions.startActivityWithNewTask
import com.galmerex.feature.matchDetails.activity.MatchDetailsActivity

class PreviousMatchesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0)
    : ConstraintLayout(context, attrs, style) {
    private var itemViewType: PreviousMatchKind = PreviousMatchKind.AWAY
    private var orientation: ListOrientation = ListOrientation.VERTICAL
    /**
     * Overwritten by the row-count attribute, whose default is also 5.
     */
    private var itemCount = 5

    init {
        // Must run first, since the orientation and the number of children both come from the
        // attributes. These fields are declared above init, so their initializers have already run
        // and cannot overwrite what is read here.
        readAttributes(context, attrs)
        orientation = itemViewType.orientation
        addItemViews()
    }

    private fun updateLayout() {
        // Orientations other than the two handled leave the children without constraints.
        when(orientation) {
            ListOrientation.HORIZONTAL -> this.layoutHorizontal()
            ListOrientation.VERTICAL -> this.layoutVertical()
            else -> return
        }
    }

    fun setMatches(matches: List<PreviousMatchItem>) {
        for (i in 0 until itemCount) {
            // Horizontal lists are filled from the last child backwards.
            val itemViewIndex = if (orientation == ListOrientation.VERTICAL) i else itemCount - i - 1
            // With itemCount 5, match 0 goes to child 4, the one pinned to the parent's end, and
            // match 1 goes to child 3.
            val childView = getChildAt(itemViewIndex)
            (childView as? PreviousMatchItemView)?.also { view ->
                if (i < matches.size) {
                    val itemData = matches[i]
                    // Every filled row except the last gets a divider: with 3 matches, rows 0 and
                    // 1 show it and row 2 does not. Matches beyond itemCount are ignored.
                    val showDivider = i != matches.size - 1
                    PreviousMatchItemBinder.bindMatch(view, itemData, showDivider)
                    view.setOnClick {
                        // A match without an id gets a click that does nothing.
                        matches[i].id?.also { matchId ->
                            context.startActivityWithNewTask(MatchDetailsActivity.createIntent(context, matchId))
                        }
                    }
                } else {
                    // Slots with no match are reset to the plain kind and lose their click action,
                    // so a shorter list after a longer one leaves no old match clickable.
                    PreviousMatchItemBinder.bindItemKind(view, itemViewType)
                    view.setOnClick(null)
                }
            }
        }
    }

    private fun layoutHorizontal() {
        (0 until itemCount).forEach { i ->
            val childView = getChildAt(i)
            // Each pass clones the current constraints, so links set for earlier children survive
            // when applyTo writes this set back.
            val set = ConstraintSet()
            set.clone(this)

            set.connect(childView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(childView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            // Linking each child to both neighbours forms a chain from parent start to parent end.
            // The first and last branches read child i+1 or i-1, which is why addItemViews only
            // lays out more than one child.
            when (i) {
                0 -> {
                    val nextView = getChildAt(i + 1)
                    set.connect(childView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(childView.id, ConstraintSet.END, nextView.id, ConstraintSet.START)
                }
                itemCount - 1 -> {
                    val prevView = getChildAt(i - 1)
                    set.connect(childView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(childView.id, ConstraintSet.START, prevView.id, ConstraintSet.END)
                }
                else -> {
                    val prevView = getChildAt(i - 1)
                    val nextView = getChildAt(i + 1)
                    set.connect(childView.id, ConstraintSet.START, prevView.id, ConstraintSet.END)
                    set.connect(childView.id, ConstraintSet.END, nextView.id, ConstraintSet.START)
                }
            }
            set.applyTo(this)
        }
    }

    private fun layoutVertical() {
        (0 until itemCount).forEach { i ->
            val childView = getChildAt(i)
            val set = ConstraintSet()
            set.clone(this)

            // HOME rows hug the parent's end and AWAY rows its start; other kinds get no
            // horizontal link.
            when(itemViewType) {
                PreviousMatchKind.HOME -> {
                    set.connect(childView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
                PreviousMatchKind.AWAY -> {
                    set.connect(childView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                }
                else -> {}
            }
            when (i) {
                0 -> {
                    val nextView = getChildAt(i + 1)
                    set.connect(childView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    set.connect(childView.id, ConstraintSet.BOTTOM, nextView.id, ConstraintSet.TOP)
                }
                itemCount - 1 -> {
                    val prevView = getChildAt(i - 1)
                    set.connect(childView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    set.connect(childView.id, ConstraintSet.TOP, prevView.id, ConstraintSet.BOTTOM)
                }
                else -> {
                    val prevView = getChildAt(i - 1)
                    val nextView = getChildAt(i + 1)
                    set.connect(childView.id, ConstraintSet.TOP, prevView.id, ConstraintSet.BOTTOM)
                    set.connect(childView.id, ConstraintSet.BOTTOM, nextView.id, ConstraintSet.TOP)
                }
            }

            set.applyTo(this)
        }
    }

    private fun addItemViews() {
        (1..itemCount).forEach {
            PreviousMatchItemView(context, itemViewType).also { view ->
                view.visibility = GONE
                // ConstraintSet connects views by id, so each child needs a unique one before
                // updateLayout runs.
                view.id = generateViewId()
                this.addView(view)
            }
        }
        if (itemCount > 1) {
            updateLayout()
        }
    }

    private fun readAttributes(context: Context?, attributes: AttributeSet?) {
        if (context != null && attributes != null) {
            val ta = context.obtainStyledAttributes(attributes, Styleables.PreviousMatchesView)
            itemViewType = ta.getInteger(0, 0).let { value -> PreviousMatchKind.values()[value] }
            // Index 0 holds the kind as a PreviousMatchKind ordinal, and index 1 holds the row
            // count.
            itemCount = ta.getInt(1, 5)
            ta.recycle()
        }
    }
}
