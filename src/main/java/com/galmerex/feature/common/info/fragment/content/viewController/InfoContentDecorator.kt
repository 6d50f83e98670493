/*
 * Binds the info content view to the observable fields of ContentState. Each refresh registers
 * observers for the background, icons, title, description, both action buttons and the layout
 * mode, and each observer writes its non-null value into a child view found through a per-view id
 * cache. Null emissions are ignored, so a view keeps whatever it last showed. Text and icon
 * observers also make their target visible, while colour and background observers only restyle it.
 * Observers are tied to lifecycleOwner, and every lookup returns null until setView has bound a
 * view.
 */
package com.galmerex.feature.common.info.fragment.content.viewController

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.extensions.visible
import com.galmerex.feature.common.info.activity.LayoutMode
import com.galmerex.info.content.viewmodel.ContentViewModel.ContentState
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import java.util.HashMap
import javax.inject.Inject

class InfoContentDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val state: ContentState,
    private val activity: AppCompatActivity
) : ScreenPresenter, BindingView {

    /**
     * The inherited refresh runs before any observer is attached, and each observe group below
     * targets its own views.
     */
    override fun refresh() {
        super.refresh()
        observeBackground()
        observeIcons()
        observeTitle()
        observeDescription()
        observeActionButton()
        observeSecondaryAction()
        observeLayoutMode()
    }

    /**
     * Binding a new view drops the whole cache, so children of the previous view are never
     * returned; the next findView rebuilds it lazily.
     */
    override fun setView(view: View) = viewHolder.setView(view).also { viewCache = null }

    override fun getView(): View? = viewHolder.getView()

    /**
     * Owns the bound root; setView and getView only delegate to it.
     */
    private val viewHolder = ViewHolder()

    /**
     * Keyed by view id; it is dropped whenever setView binds a new view, so lookups always resolve
     * against the currently bound view.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks up a child of the bound view once and caches it by id.
    fun findView(id: Int): View? {
        // The cache is created lazily, which also recreates it after setView has cleared it.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(id)
        // A missing entry and an entry stored as null both reach this branch, so an id absent from
        // the view is searched again on every call rather than remembered as absent.
        if (view == null) {
            // With no view bound, nothing is cached and null is returned.
            val container = getView() ?: return null
            view = container.findViewById<View>(id)
            viewCache?.put(id, view)
        }
        return view
    }

    private fun observeActionButton() {
        // The text resource both sets the label and reveals the button, while background and text
        // colour only restyle it. A button that receives only styling therefore keeps the
        // visibility the layout gave it. Colour values are resource ids resolved through
        // ContextCompat, not ARGB ints.
        state.actionTextRes.observe(lifecycleOwner, Observer<Int?> { it?.let { resId -> (findView(ViewIds.actionBtn) as AppCompatTextView?)?.setText(resId); (findView(ViewIds.actionBtn) as AppCompatTextView?)?.visible() } })
        state.actionBackgroundRes.observe(lifecycleOwner, Observer<Int?> { it?.let { resId -> (findView(ViewIds.actionBtn) as AppCompatTextView?)?.setBackgroundResource(resId) } })
        state.actionTextColor.observe(lifecycleOwner, Observer<Int?> { it?.let { colorRes -> (findView(ViewIds.actionBtn) as AppCompatTextView?)?.setTextColor(ContextCompat.getColor(context, colorRes)) } })
    }

    private fun observeBackground() {
        // The same colour resource paints the root view and the window's status bar, so the two
        // always match; the root is also made visible here.
        state.backgroundColorRes.observe(lifecycleOwner, Observer<Int?> { colorResId ->
            colorResId?.let {
                getView()?.setBackgroundColor(ContextCompat.getColor(context, it))
                getView()?.visible()
                activity.window.statusBarColor = ContextCompat.getColor(context, it)
            }
        })
    }

    private fun observeLayoutMode() {
        state.layoutMode.observe(lifecycleOwner, Observer<LayoutMode?> { layoutMode ->
            layoutMode?.let {
                // Only VERTICAL and HORIZONTAL rearrange the buttons; any other mode leaves the
                // current constraints untouched.
                when (it) {
                    LayoutMode.VERTICAL -> applyVerticalLayout()
                    LayoutMode.HORIZONTAL -> applyHorizontalLayout()
                    else -> {}
                }
            }
        })
    }

    private fun observeDescription() {
        // descriptionRes and description both write the same text view, so whichever emits later
        // wins. For example, text set from a resource is replaced when a string arrives
        // afterwards.
        state.descriptionRes.observe(lifecycleOwner, Observer<Int?> { it?.let { resId -> (findView(ViewIds.descriptionTV) as AppCompatTextView?)?.text = context.getString(resId); (findView(ViewIds.descriptionTV) as AppCompatTextView?)?.visible() } })
        state.descriptionColor.observe(lifecycleOwner, Observer<Int?> { it?.let { colorRes -> (findView(ViewIds.descriptionTV) as AppCompatTextView?)?.setTextColor(ContextCompat.getColor(context, colorRes)) } })
        state.description.observe(lifecycleOwner, Observer<String?> { it?.let { text -> (findView(ViewIds.descriptionTV) as AppCompatTextView?)?.text = text; (findView(ViewIds.descriptionTV) as AppCompatTextView?)?.visible() } })
    }

    private fun observeTitle() {
        // As with the description, the resource and string sources overwrite each other on
        // titleTV, and either one makes it visible.
        state.titleRes.observe(lifecycleOwner, Observer<Int?> { it?.let { resId -> (findView(ViewIds.titleTV) as AppCompatTextView?)?.text = context.getString(resId); (findView(ViewIds.titleTV) as AppCompatTextView?)?.visible() } })
        state.titleColor.observe(lifecycleOwner, Observer<Int?> { it?.let { colorRes -> (findView(ViewIds.titleTV) as AppCompatTextView?)?.setTextColor(ContextCompat.getColor(context, colorRes)) } })
        state.title.observe(lifecycleOwner, Observer<String?> { it?.let { text -> (findView(ViewIds.titleTV) as AppCompatTextView?)?.text = text; (findView(ViewIds.titleTV) as AppCompatTextView?)?.visible() } })
    }

    private fun observeIcons() {
        // Two separate image views, each revealed only once its own resource arrives.
        state.iconRes.observe(lifecycleOwner, Observer<Int?> { it?.let { resId -> (findView(ViewIds.iconIV) as AppCompatImageView?)?.setImageResource(resId); (findView(ViewIds.iconIV) as AppCompatImageView?)?.visible() } })
        state.topIconRes.observe(lifecycleOwner, Observer<Int?> { it?.let { resId -> (findView(ViewIds.topIconIV) as AppCompatImageView?)?.setImageResource(resId); (findView(ViewIds.topIconIV) as AppCompatImageView?)?.visible() } })
    }

    private fun observeSecondaryAction() {
        // Mirrors the primary button: only the text resource makes the secondary button visible.
        state.secondaryActionTextRes.observe(lifecycleOwner, Observer<Int?> { it?.let { resId -> (findView(ViewIds.secondaryActionBtn) as AppCompatTextView?)?.setText(resId); (findView(ViewIds.secondaryActionBtn) as AppCompatTextView?)?.visible() } })
        state.secondaryActionBackgroundRes.observe(lifecycleOwner, Observer<Int?> { it?.let { resId -> (findView(ViewIds.secondaryActionBtn) as AppCompatTextView?)?.setBackgroundResource(resId) } })
        state.secondaryActionTextColor.observe(lifecycleOwner, Observer<Int?> { it?.let { colorRes -> (findView(ViewIds.secondaryActionBtn) as AppCompatTextView?)?.setTextColor(ContextCompat.getColor(context, colorRes)) } })
    }

    /**
     * Does nothing when the bound root is not a ConstraintLayout, and also when no view is bound.
     */
    private fun applyHorizontalLayout() {
        (getView() as? ConstraintLayout)?.let { layout ->
            val set = ConstraintSet().apply { clone(layout) }
            // clone copied the layout's existing constraints, so only the sides connected here
            // change. Linking the action END to the secondary START and back again places the two
            // buttons side by side across the parent. Both are pinned to the bottom, with a
            // margin_4dp gap on each inner side.
            set.connect(R.id.actionBtn, START, PARENT_ID, START)
            set.connect(R.id.actionBtn, END, R.id.secondaryActionBtn, START)
            set.connect(R.id.actionBtn, BOTTOM, PARENT_ID, BOTTOM)
            set.setMargin(R.id.actionBtn, END, context.resources.getDimensionPixelSize(R.dimen.margin_4dp))
            set.connect(R.id.secondaryActionBtn, START, R.id.actionBtn, END)
            set.connect(R.id.secondaryActionBtn, END, PARENT_ID, END)
            set.connect(R.id.secondaryActionBtn, BOTTOM, PARENT_ID, BOTTOM)
            set.setMargin(R.id.secondaryActionBtn, START, context.resources.getDimensionPixelSize(R.dimen.margin_4dp))
            set.applyTo(layout)
        }
    }

    private fun applyVerticalLayout() {
        (getView() as? ConstraintLayout)?.let { layout ->
            val set = ConstraintSet().apply { clone(layout) }
            // Both buttons span the full parent width. The secondary button sits on the bottom
            // edge, and the action button's bottom is tied to the secondary's top, which stacks it
            // directly above. Constraints not listed here keep the values copied by clone.
            set.connect(R.id.actionBtn, START, PARENT_ID, START)
            set.connect(R.id.actionBtn, END, PARENT_ID, END)
            set.connect(R.id.actionBtn, BOTTOM, R.id.secondaryActionBtn, TOP)
            set.connect(R.id.secondaryActionBtn, START, PARENT_ID, START)
            set.connect(R.id.secondaryActionBtn, END, PARENT_ID, END)
            set.connect(R.id.secondaryActionBtn, BOTTOM, PARENT_ID, BOTTOM)
            set.applyTo(layout)
        }
    }
}
