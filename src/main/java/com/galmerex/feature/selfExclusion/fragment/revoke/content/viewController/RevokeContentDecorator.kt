/*
 * Binds the revoke screen's TimeState LiveData to its views. Once a view is set, refresh starts
 * observers that change the extend button's visibility, enable the progress button and choose the
 * description text. A lazily created ProgressButtonBinder drives the progress button. It is
 * attached and cleared together with this presenter.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.format.format
import com.galmerex.selfExclusion.revoke.provider.RevokeViewModel
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.setText
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class RevokeContentDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: RevokeViewModel.TimeState
) : ScreenPresenter, BindingView {

    private val viewHolder = ViewHolder()
    /**
     * Throws if setView has not stored a view yet, so setView must run before refresh or
     * attachView.
     */
    override fun getView(): View = viewHolder.view!!
    // Created on first use, once the bound view is available
    private val progressController: ProgressButtonBinder by lazy { ProgressButtonBinder(lifecycleOwner, accessor, view.findViewById(ViewIds.revokeSelfExclusionPB), null) }

    override fun clear() {
        super.clear()
        // Reading progressController here creates the binder if it was never used, and that needs
        // a bound view.
        progressController.clear()
    }

    override fun refresh() {
        accessor.acceptEnabled.observe(lifecycleOwner, Observer {
            view.findViewById<Button>(ViewIds.extendSelfExclusionBtn).setVisibility(it, View.GONE)
        })
        // The button is enabled only when startDate is non-null and already in the past; a null
        // start date disables it.
        accessor.startDate.observe(lifecycleOwner, Observer { view.findViewById<ProgressButton>(ViewIds.revokeSelfExclusionPB).isEnabled = it?.isBeforeNow == true })
        accessor.endDate.observe(lifecycleOwner, Observer {
            // A non-null end date fills the definite-period format with a day.month.year and
            // 24-hour time. A null end date means the exclusion has no end, so the
            // indefinite-period text is shown.
            if (it != null) view.findViewById<TextView>(ViewIds.descriptionTV).setText(R.string.desc_self_excluded_definite_period_format, it.format("dd.MM.yyyy, HH:mm"))
            else view.findViewById<TextView>(ViewIds.descriptionTV).setText(R.string.desc_self_excluded_indefinite_period)
        })
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // Attaching the binder after super lets it hook into the same view that this presenter
        // just attached.
        progressController.attachView(view)
    }

    override fun setView(view: View) {
        viewHolder.view = view
    }
}
