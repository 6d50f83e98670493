/*
 * Drives the visibility of the self-exclusion progress bar and error views from
 * SelfExclusionFlags. onStart shows the progress bar. refresh then subscribes to exclusionFlag,
 * which toggles that bar, and to revokeFlag, which toggles the error icon and error text together.
 * It also keeps statusUpdates subscribed for the owner's lifetime. Views are resolved through a
 * per-instance id cache filled from the view stored by setView, so setView must run before any
 * lookup can find something.
 */
package com.galmerex.feature.selfExclusion.activity.injection.presenter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.keepActive
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.selfExclusion.activity.injection.SelfExclusionViewModel.SelfExclusionFlags
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class ExclusionLifecyclePresenter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flags: SelfExclusionFlags
) : ScreenPresenter, BindingView {

    private val viewHolder = ViewHolder()
    private var viewCache: HashMap<Int, View>? = null

    override fun onStart() {
        findChildViewCached<ProgressBar>(ViewIds.selfExclusionPB)?.setVisibility(true)
    }

    override fun refresh() {
        flags.exclusionFlag.observe(lifecycleOwner, Observer {
            findChildViewCached<ProgressBar>(ViewIds.selfExclusionPB)?.setVisibility(it, View.GONE)
        })
        flags.revokeFlag.observe(lifecycleOwner, Observer {
            findChildViewCached<AppCompatImageView>(ViewIds.errorIV)?.setVisibility(it, View.GONE)
            findChildViewCached<TextView>(ViewIds.selfExclusionErrorTV)?.setVisibility(it, View.GONE)
        })
        flags.statusUpdates.keepActive(lifecycleOwner)
    }

    /* region >> View Cache ----------------------------------------------- */

    fun <T : View> findChildViewCached(@IdRes id: Int): T? {
        val cache = viewCache ?: hashMapOf<Int, View>().also { viewCache = it }
        // A hit returns the stored view. A miss searches the bound view and stores only non-null
        // results, so a missing id or a lookup made before setView returns null and is retried
        // next time.
        return cache[id] as? T ?: getView()?.findViewById<T>(id)?.also { cache[id] = it }
    }

    /* endregion */

    /* - Binding view ----------------------------------------------------- */

    override fun setView(view: View) = viewHolder.setView(view)
    override fun getView(): View? = viewHolder.getView()
}
